// Stand-in for AdMob's interstitial.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
	private boolean loaded;

	public InterstitialAd(Context context) { }

	public void setAdUnitId(String adUnitId) { Log.d("InterstitialAd", adUnitId); }

	/**
	 * Loaded at once; AdMob loads asynchronously.
	 */
	public void loadAd(AdRequest request) { loaded = true; Log.d("InterstitialAd", "loadAd"); }

	public boolean isLoaded() { return loaded; }

	public void show() { loaded = false; Log.d("InterstitialAd", "show"); }
}
