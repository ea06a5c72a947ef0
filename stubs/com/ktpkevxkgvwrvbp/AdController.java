// Stand-in for the LeadBolt SDK.
package com.ktpkevxkgvwrvbp;

import android.app.Activity;
import android.util.Log;

public class AdController
{
	private final String sectionId;

	public AdController(Activity activity, String sectionId) { this.sectionId = sectionId; Log.d("AdController", "made " + sectionId); }

	/**
	 * Only logs; fetches no ad.
	 */
	public void loadAd() { Log.d("AdController", "loadAd " + sectionId); }
}
