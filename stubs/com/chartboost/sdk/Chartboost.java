// Stand-in for the Chartboost SDK.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost
{
	private static final Chartboost shared = new Chartboost();
	private boolean cached, showing;

	public static Chartboost sharedChartboost() { return shared; }

	/**
	 * The delegate is ignored here; Chartboost reports ad events to it.
	 */
	public void onCreate(Activity activity, String appId, String signature, Object delegate) { Log.d("Chartboost", appId); }

	public void onStart(Activity activity) { Log.d("Chartboost", "onStart"); }

	public void cacheInterstitial() { cached = true; Log.d("Chartboost", "cached"); }

	public void showInterstitial() { showing = cached; cached = false; Log.d("Chartboost", showing ? "shows" : "none"); }

	public boolean onBackPressed() { boolean closed = showing; showing = false; Log.d("Chartboost", closed ? "closed" : "back"); return closed; }
}
