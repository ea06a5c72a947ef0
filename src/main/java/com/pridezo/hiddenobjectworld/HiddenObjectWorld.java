/*
 * Hosts the Cocos2d-x game as an Android activity and ties it to ad, analytics and billing SDKs.
 * onCreate registers an NDKReciever as the native message bridge, prepares the ad controllers and
 * starts billing setup, whose callback queries the inventory. Every listener that finds an owned
 * or newly bought product sends "updateCoins" with that SKU to native code through
 * NDKReciever.sendInAppMsgToCpp. The public show and load methods use the controllers built in
 * onCreate, and onResume publishes the activity in app_context, which AppsConsts reads when it
 * initializes.
 */
package com.pridezo.hiddenobjectworld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.apptentive.android.sdk.Apptentive;
import com.chartboost.sdk.Chartboost;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.ktpkevxkgvwrvbp.AdController;
import com.pridezo.monstershave.adsservice.AlertAd;
import com.pridezo.monstershave.inapp.IabHelper;
import com.pridezo.monstershave.inapp.IabResult;
import com.pridezo.monstershave.inapp.Inventory;
import com.pridezo.monstershave.inapp.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HiddenObjectWorld extends Cocos2dxActivity
{
	public AlertAd ad;
	/**
	 * Set false in onResume and true in onPause, so it mirrors whether the activity is in the
	 * foreground.
	 */
	boolean isGamePaused = false;
	private InterstitialAd interstitial;
	private AdRequest adRequest;
	Chartboost _cb;
	AdController leadBoltAlert;
	AdController leadBoltInter;
	/**
	 * Static, so it outlives any one instance; reassigned on every onResume and read by
	 * AppsConsts' static initializer.
	 */
	static Context app_context;
	NDKReciever crossCom;
	public IabHelper mHelper;

	static {
		// Loads the native game library once, when the class is first initialized, before any
		// instance or onCreate exists.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		crossCom =new NDKReciever(this);
		AndroidNDKHelper.SetNDKReciever(crossCom);
		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);

		// lead bolt alert
		leadBoltAlert = new AdController(this,AppsConsts.AD_LEADBOLT_ALERT_ID);

		// lead bolt inter
		leadBoltInter = new AdController(this,AppsConsts.AD_LEADBOLT_INTERSTITIAL_ID);

		// admob interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AppsConsts.AD_MOB_INTERSTITIAL_ID);
		adRequest = new AdRequest.Builder().build();
		// Loading starts at once so AdMobInterstitial can find an ad ready; nothing is shown until
		// then.
		interstitial.loadAd(adRequest);

		// Chartboost errors are caught so they cannot abort onCreate before billing is set up
		// below.
		try {
			// chartboost
			_cb = Chartboost.sharedChartboost();
			_cb.onCreate(this, AppsConsts.AD_CHARBOOST_APP_ID, AppsConsts.AD_CHARBOOST_SIGNATURE_ID, null);
			_cb.onStart(this);
			_cb.cacheInterstitial();

		} catch (Exception e) {
			// Chartboost setup errors are ignored
		}
		
		
		String base64EncodedPublicKey =
				"YOUR_BASE64_ENCODED_PUBLIC_KEY";

		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(true);
		// Setup is asynchronous and the inventory query runs from its callback;
		// mGotInventoryListener is already assigned, because field initializers run during
		// construction, before onCreate.
		mHelper.startSetup(new
				IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result)
					{
						if (!result.isSuccess())
						{
							// setup problems are not reported; the inventory is queried anyway
						}
						mHelper.queryInventoryAsync(mGotInventoryListener);
					}
				});
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

		// create a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	/**
	 * Prefixes the message before showing it, e.g. "timeout" appears as "Error: timeout".
	 */
	void complain(String message)
	{
		
		alert("Error: " + message);
	}

	void alert(String message)
	{
		// One OK button with a null listener, so pressing it only dismisses the dialog.
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		// The billing helper sees the result first; only results it does not claim reach the
		// Cocos2dx superclass, so purchase results are not handled twice.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);

		}

		// Pass on the activity result to the helper for handling

	}


	/** Verifies the developer payload of a purchase. */
	boolean verifyDeveloperPayload(Purchase purchase)
	{
		String payload = purchase.getDeveloperPayload();

		/*
		 * 
		 * 
		 * 
		 * TODO: verify that the developer payload of the purchase is correct.
		 * It will be the same one that you sent when initiating the purchase.
		 * 
		 * 
		 * 
		 * 
		 * : Warning: Locally generating a random string when starting a
		 * purchase and verifying it here might seem like a good approach, but
		 * this will fail in the case where the user purchases an item on one
		 * device and then uses your app on a different device, because on the
		 * other device you will not have access to the random string you
		 * originally generated.
		 * 
		 * So a good developer payload has these characteristics:
		 * 
		 * 
		 * 
		 * 1. If two different users purchase an item, the payload is different
		 * between them, so that one user's purchase can't be replayed to
		 * another user.
		 * 
		 * 2. The payload must be such that you can verify it even when the app
		 * wasn't the one who initiated the purchase flow (so that items
		 * purchased by the user on one device work on other devices owned by the
		 * user).
		 * 
		 * 
		 * 
		 * 
		 * Using your own server to store and verify developer payloads across
		 * app installations is recommended.
		 */

		return true;
	}

	/**
	 * Runs once per inventory query and returns silently on failure. Each of the three SKUs is
	 * checked on its own, so a user owning car and removeads gets two "updateCoins" messages, one
	 * per SKU, while an unowned product gives null and sends nothing.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener
	= new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			if (AppsConsts.ENABLE_LOG)
			{
				Log.d(AppsConsts.PROJECT_NAME, "Query inventory finished.");
			}
			if (result.isFailure())
			{

				return;
			}

			if (AppsConsts.ENABLE_LOG)
			{ 
				Log.d(AppsConsts.PROJECT_NAME, "Query inventory was successful.");
			}
			Purchase car = inventory.getPurchase(AppsConsts.UNLOCK_CAR);

			if (car != null && verifyDeveloperPayload(car))
			{

				NDKReciever.sendInAppMsgToCpp("updateCoins",car.getSku());
			}
			
			Purchase craft = inventory.getPurchase(AppsConsts.UNLOCK_CRAFT);

			if (craft != null && verifyDeveloperPayload(craft))
			{

				NDKReciever.sendInAppMsgToCpp("updateCoins",craft.getSku());
			}
			

			Purchase removeads = inventory.getPurchase(AppsConsts.UNLOCK_REMOVEADS);

			if (removeads != null && verifyDeveloperPayload(removeads))
			{

				NDKReciever.sendInAppMsgToCpp("updateCoins",removeads.getSku());
			}



		}
	};



	/**
	 * Sends the same message as the purchase listener; a failed consume sends nothing, but the
	 * end-of-flow log still runs.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
			new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			Log.e("in this method", "OnConsumeFinishedListener");

			if (result.isSuccess())
			{
				if (AppsConsts.ENABLE_LOG)
				{

					Log.d(AppsConsts.PROJECT_NAME, "Consumption successful. Provisioning.");
				}

				// Separate equals checks; the three SKUs differ, so at most one matches, and any
				// other SKU sends nothing.
				if (purchase.getSku().equals(AppsConsts.UNLOCK_CAR))
				{

					NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

				}
				if (purchase.getSku().equals(AppsConsts.UNLOCK_CRAFT))
				{

					NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

				}
				if (purchase.getSku().equals(AppsConsts.UNLOCK_REMOVEADS))
				{

					NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

				}

			}

			if (AppsConsts.ENABLE_LOG)
			{

				Log.d(AppsConsts.PROJECT_NAME, "End consumption flow.");
			}

		}
	};

	/**
	 * A failed result returns before any message; otherwise the matching SKU goes to native code
	 * as in the other two listeners.
	 */
	public IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
	= new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.e("in this method", "OnIabPurchaseFinishedListener");

			if (result.isFailure())
			{


				return;
			}
			if (!verifyDeveloperPayload(purchase))
			{
				
				return;
			}


			if (AppsConsts.ENABLE_LOG) {
				Log.d(AppsConsts.PROJECT_NAME, "Purchase successful.");
			}

			if (purchase.getSku().equals(AppsConsts.UNLOCK_CAR)) {

				NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

			}

			if (purchase.getSku().equals(AppsConsts.UNLOCK_CRAFT)) {

				NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

			}

			if (purchase.getSku().equals(AppsConsts.UNLOCK_REMOVEADS))
			{

				NDKReciever.sendInAppMsgToCpp("updateCoins",purchase.getSku());

			}
		}
	};
	

	@Override
	protected void onStart()
	{
		super.onStart();
		// A Flurry session opens on every start, with HTTPS reporting and one page view counted
		// each time.
		FlurryAgent.onStartSession(this,AppsConsts.AD_FLURRY_ID);
		FlurryAgent.setUseHttps(true);
		FlurryAgent.onPageView();
		Apptentive.onStart(this);
		_cb.onStart(this);
		
	}
	

	@Override
	protected void onResume()
	{
		super.onResume();
		isGamePaused=false; 
		// Refreshed on each resume so the static reference points at the live activity when
		// AppsConsts builds its share text.
		app_context = this; 

		
	}

	
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		isGamePaused=true;		
		
	}
	
	
	public void startIntrestritial()
	{
		Log.d("Inside HeyZap","Inside HeyZap");
		// Fully qualified because the AdMob InterstitialAd import already holds the simple name.
		com.heyzap.sdk.ads.InterstitialAd.display(this);
	}

	/**
	 * Each Leadbolt method loads through its own controller, built in onCreate with the alert or
	 * interstitial id.
	 */
	public void loadLeadboltAlert()
	{
		leadBoltAlert.loadAd();
	}

	public void loadLeadboltInter()
	{

		leadBoltInter.loadAd();
	}
	
	public void AdMobInterstitial()
	{
		// With no ad loaded the call does nothing and queues no show; after a show the next ad is
		// requested at once with the shared adRequest so a later call can succeed.
		if (interstitial.isLoaded())
		{
			interstitial.show();
			interstitial.loadAd(adRequest);
		}
		
	}
	
	public void loadApptentiveRatingModule()
	{
		Log.d("Inside Apptentive","Inside Apptentive");
	
		Apptentive.getRatingModule().run(this);
	}
	
	@Override
	public void onBackPressed() 
	{
		Log.d(AppsConsts.PROJECT_NAME,"Onbackpressed");
		// back is left to Chartboost only; the activity is not closed here
		if (_cb.onBackPressed())
		{
		}

	}

	/**
	 * Returns true at the first network reporting CONNECTED, e.g. Wi-Fi disconnected and mobile
	 * connected gives true at the second entry; a missing service or null list gives false.
	 */
	public boolean isConnectingToInternet(Context appContext) {
        ConnectivityManager connectivity = (ConnectivityManager) appContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                        for (int i = 0; i < info.length; i++) {
                                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                        return true;
                                }

                        }
                }
        }
        return false;
}
}
