/*
 * Holds app-wide settings: two mutable static flags, SDK identifiers, the share text and the
 * in-app product ids, all read statically by the activity. The share text's initializer calls
 * getPackageName() on HiddenObjectWorld.app_context, so that field must be set before the first
 * access to any member that is not a compile-time constant, such as ENABLE_LOG, the product ids or
 * FB_TEXT. Literal constants are inlined by the compiler and do not start class initialization.
 */
package com.pridezo.hiddenobjectworld;

public class AppsConsts 
{
	//this variable is used to enable logs 
	public static boolean ENABLE_LOG=true;
	
	public static boolean TEST_PURCHASE=false;
	
	public static HiddenObjectWorld contxt;

	public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
	public static final String FB_ID							= "YOUR_FACEBOOK_APP_ID";
	public static final String AD_FLURRY_ID						= "YOUR_FLURRY_API_KEY";
	
	public static final String AD_MOB_INTERSTITIAL_ID			= "YOUR_ADMOB_INTERSTITIAL_ID";
	public static final String AD_LEADBOLT_ALERT_ID				= "YOUR_LEADBOLT_ALERT_ID";
	public static final String AD_LEADBOLT_INTERSTITIAL_ID		= "YOUR_LEADBOLT_INTERSTITIAL_ID";
	
	//  Project Name
	public static final String PROJECT_NAME                   	= "HiddenObjectWorld";
			
	public static final String FB_TEXT							=  "Hey friends! it's time to explore the world of hidden object. Find the missing pieces to complete the pictures. The world of hidden object game is free today.\nHurry Download Now https://play.google.com/store/apps/details?id=" + HiddenObjectWorld.app_context.getPackageName();
			
	/**
	 * Product ids come from the lowercased project name, e.g. "HiddenObjectWorld" gives
	 * "hiddenobjectworld_unlock_car"; renaming PROJECT_NAME changes every SKU the inventory is
	 * queried for and compared against.
	 */
	public static final String UNLOCK_CAR		                = PROJECT_NAME.toLowerCase() + "_unlock_car";
	
	public static final String UNLOCK_CRAFT		                = PROJECT_NAME.toLowerCase() + "_unlock_craft";
	
	public static final String UNLOCK_REMOVEADS		            = PROJECT_NAME.toLowerCase() + "_unlock_removeads";
	
	
	//charboost variables
	/**
	 * chartboost app id
	 */
	public static final String AD_CHARBOOST_APP_ID				= "YOUR_CHARTBOOST_APP_ID";
	
	/**
	 * chartboost signature id
	 */
	public static final String AD_CHARBOOST_SIGNATURE_ID		= "YOUR_CHARTBOOST_APP_SIGNATURE";

	
	
	//consts for apps
	public static final String LOAD_META_APPS					= "loadMetaApps";
	
	public static final String LOAD_CHARTBOOST			 		= "loadChartboost";
	
	public static final String LOAD_FLURRY_EVENT				= "loadFlurry"; 
	
	public static final String LOAD_APPTENTIVE					= "loadApptentive";
	
	public static final String LOAD_ADMOB						= "loadADMob";
	
	public static final String LOAD_LEAD_BOLT					= "loadLeadBolt";
	
	public static final String LOAD_LEAD_BOLT_INTER				= "loadLeadBoltInter";
	
	public static final String LOAD_APDMOB_INTER				= "loadAdmobInter";
	
	public static final String BUNDLE_ID						= "bundleid";
	
	public static final String LOAD_HEY_ZAP						= "loadHeyZap";

	
}
