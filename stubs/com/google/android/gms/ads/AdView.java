// Stand-in for AdMob's banner: an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context) { super(context); }

	public void setAdUnitId(String adUnitId) { Log.d("AdView", adUnitId); }

	/**
	 * Only logs; AdMob fetches a banner.
	 */
	public void loadAd(AdRequest request) { Log.d("AdView", "loadAd"); }
}
