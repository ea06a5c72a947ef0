// Stand-in for HeyZap's interstitial.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd
{
	/**
	 * Only logs; no ad shown.
	 */
	public static void display(Activity activity) { Log.d("HeyzapAds", "display interstitial"); }
}
