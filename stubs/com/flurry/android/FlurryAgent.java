// Stand-in for the Flurry SDK.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent
{
	public static void onStartSession(Context context, String apiKey) { Log.d("FlurryAgent", "session " + apiKey); }

	public static void setUseHttps(boolean https) { Log.d("FlurryAgent", "https " + https); }

	public static void onPageView() { Log.d("FlurryAgent", "page view"); }

	/**
	 * Only logs; Flurry would report the event.
	 */
	public static void logEvent(String event) { Log.d("FlurryAgent", "event " + event); }
}
