/*
 * Robolectric tests that launch the game activity and drive it as its native code would, by
 * handing JSON messages to AndroidNDKHelper. They judge the outcome mostly by the log lines that
 * the stubs and the app write. Without a bound store, billing setup reports BILLING_UNAVAILABLE;
 * the last test binds a fake billing service to cover restoring and buying unlocks.
 */
package com.pridezo.hiddenobjectworld;

import static com.pridezo.hiddenobjectworld.AppsConsts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;

import com.android.vending.billing.IInAppBillingService;

import java.util.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HiddenObjectWorldTest
{
	static boolean logged(String text)
	{
		// Searches every line logged so far, so tests clear ShadowLog where an earlier line could
		// give a false match.
		return ShadowLog.getLogs().toString().contains(text);
	}

	static void send(String method, String params)
	{
		// org.json's lenient parser accepts the single quotes. params goes in unquoted, so it must
		// itself be JSON.
		Start.hand("{'calling_method_name':'" + method + "','calling_method_params':" + params + "}");
	}

	@Test
	public void startAndPurchaseWithoutStore()
	{
		HiddenObjectWorld game = Start.launch();
		assertEquals(Intent.ACTION_MAIN, game.getIntent().getAction());
		Cocos2dxGLSurfaceView view = (Cocos2dxGLSurfaceView) shadowOf(game).getContentView();
		// Reads private fields to check that the engine view's config chooser asks for a stencil
		// size of 8.
		assertEquals(8, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mEGLConfigChooser"), "mStencilSize"));
		// 'result 3' is IabHelper's debug line for BILLING_UNAVAILABLE, so it shows that setup ran
		// with debug logging and found no store.
		for (String reached : "HeyzapAds|LEADBOLT_INTER|InterstitialAd|cached|page view|Apptentive|result 3".split("\\|"))
		{
			assertTrue(reached, logged(reached));
		}
		send("purchaseUnlock", "{'sku':'hiddenobjectworld_unlock_car'}");
		assertFalse(logged("cocos2dcpp"));
	}

	@Test
	public void requestsReachTheirSdk()
	{
		HiddenObjectWorld game = Start.launch();
		// Pairs of a request and a text its handler's stub logs. The unknown name must end in
		// AndroidNDKHelper's 'dropped' warning, and LOAD_META_APPS is judged by the activity it
		// starts, checked after the loop.
		String[] requests = {LOAD_HEY_ZAP, "display", LOAD_LEAD_BOLT, "ALERT", LOAD_LEAD_BOLT_INTER, "INTER", LOAD_APDMOB_INTER, "show", LOAD_CHARTBOOST, "shows",
				LOAD_ADMOB, "BANNER", LOAD_APPTENTIVE, "rating", LOAD_FLURRY_EVENT, "won", LOAD_META_APPS, "", "noSuchRequest", "dropped"};
		for (int i = 0; i < requests.length; i += 2)
		{
			ShadowLog.clear();
			// One params object serves every request: loadFlurry reads 'event', loadMetaApps reads
			// the bundle id, and the other handlers ignore it.
			send(requests[i], "{'event':'won','bundleid':'com.other'}");
			assertTrue(requests[i], logged(requests[i + 1]));
		}
		assertEquals("market://details?id=com.other", shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void backKeyClosesInterstitial()
	{
		HiddenObjectWorld game = Start.launch();
		send(LOAD_CHARTBOOST, "{}");
		game.onBackPressed();
		// The back press must close the open interstitial and leave the activity running.
		assertTrue(logged("closed") && !game.isFinishing());
	}

	@Test
	public void internetOnlyWhenConnected()
	{
		HiddenObjectWorld game = Start.launch();
		assertTrue(game.isConnectingToInternet(game));
		shadowOf(game.getSystemService(ConnectivityManager.class).getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		assertFalse(game.isConnectingToInternet(game));
	}

	@Test
	public void complainShowsError()
	{
		Start.launch().complain("x");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error: x", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}

	/** Only a test binds a paid store: this one owns the car unlock and sells any sku. */
	@Test
	public void paidStoreRestoresAndSellsUnlocks()
	{
		// This bundle has no RESPONSE_CODE, so getPurchases and getBuyIntent both read 0 and it
		// answers both as a success.
		Bundle answer = new Bundle();
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{'productId':'hiddenobjectworld_unlock_car'}")));
		answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", ""), new IInAppBillingService.Stub()
		{
			public int isBillingSupported(int api, String app, String type) { return 0; }
			public Bundle getPurchases(int api, String app, String type, String token) { return answer; }
			public Bundle getBuyIntent(int api, String app, String sku, String type, String payload) { return answer; }
		});
		HiddenObjectWorld game = Start.launch();
		assertTrue(logged("updateCoins\",\"calling_method_params\":{\"sku\":\"hiddenobjectworld_unlock_car"));
		ShadowLog.clear();
		send("purchaseUnlock", "{'sku':'hiddenobjectworld_unlock_craft'}");
		game.onActivityResult(NDKReciever.PURCHASE_REQUEST, Activity.RESULT_CANCELED, null);
		send("purchaseUnlock", "{'sku':'hiddenobjectworld_unlock_craft'}");
		// Request code 1 matches no pending purchase, so handleActivityResult returns false and
		// the second flow's listener stays pending.
		assertFalse(logged("cocos2dcpp") || game.mHelper.handleActivityResult(1, Activity.RESULT_OK, null));
		game.onActivityResult(NDKReciever.PURCHASE_REQUEST, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{'productId':'hiddenobjectworld_unlock_craft'}"));
		// The purchase listener is posted, so the looper must run before the message carrying the
		// craft sku is logged.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("unlock_craft\"}"));
	}
}
