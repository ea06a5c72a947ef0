/*
 * Holds the handlers that native messages name. AndroidNDKHelper can reach any public method here
 * that takes one JSONObject, and runs each one on the main thread. Most of them forward to the
 * game activity's ad, rating, analytics or billing code.
 */
package com.pridezo.hiddenobjectworld;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Map;

import org.json.JSONObject;

public class NDKReciever
{
	static final int PURCHASE_REQUEST = 10001;
	private final HiddenObjectWorld activity;

	public NDKReciever(HiddenObjectWorld activity)
	{
		this.activity = activity;
	}

	/**
	 * Sends {"sku": sku} to the named native method; Map.of throws on a null sku.
	 */
	public static void sendInAppMsgToCpp(String method, String sku)
	{
		AndroidNDKHelper.SendMessageWithParameters(method, new JSONObject(Map.of("sku", sku)));
	}

	public void loadHeyZap(JSONObject params)
	{
		activity.startIntrestritial();
	}

	public void loadLeadBolt(JSONObject params)
	{
		activity.loadLeadboltAlert();
	}

	public void loadLeadBoltInter(JSONObject params)
	{
		activity.loadLeadboltInter();
	}

	public void loadAdmobInter(JSONObject params)
	{
		activity.AdMobInterstitial();
	}

	public void loadChartboost(JSONObject params)
	{
		activity._cb.showInterstitial();
	}

	/**
	 * Every call adds another banner view to the activity.
	 */
	public void loadADMob(JSONObject params)
	{
		AdView banner = new AdView(activity);
		banner.setAdUnitId(AppsConsts.AD_MOB_BANNER_ID);
		activity.addContentView(banner, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		banner.loadAd(new AdRequest.Builder().build());
	}

	public void loadApptentive(JSONObject params)
	{
		activity.loadApptentiveRatingModule();
	}

	public void loadFlurry(JSONObject params)
	{
		FlurryAgent.logEvent(params.optString("event"));
	}

	public void loadMetaApps(JSONObject params)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + params.optString(AppsConsts.BUNDLE_ID))));
	}

	public void purchaseUnlock(JSONObject params)
	{
		// Only starts the store screen. The outcome comes later through the activity's
		// mPurchaseFinishedListener, once IabHelper.handleActivityResult sees PURCHASE_REQUEST.
		activity.mHelper.launchPurchaseFlow(activity, params.optString("sku"), PURCHASE_REQUEST, activity.mPurchaseFinishedListener, "");
	}
}
