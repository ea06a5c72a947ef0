// Stand-in for the Apptentive SDK.
package com.apptentive.android.sdk;

import android.app.Activity;
import android.util.Log;

public class Apptentive
{
	/**
	 * Only logs here; shows no rating prompt.
	 */
	public static class RatingModule { public void run(Activity activity) { Log.d("Apptentive", "rating prompt"); } }

	public static void onStart(Activity activity) { Log.d("Apptentive", "onStart"); }

	public static RatingModule getRatingModule() { return new RatingModule(); }
}
