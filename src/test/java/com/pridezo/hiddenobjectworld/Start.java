/*
 * launch builds the activity from the package's launcher intent through a full create, start and
 * resume. hand delivers a message as native code would, then idles the main looper, so the posted
 * handler has run by the time it returns.
 */
package com.pridezo.hiddenobjectworld;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the game by its launcher; hands it -Dgame.message as its native code would. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static HiddenObjectWorld launch()
	{
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pridezo.hiddenobjectworld");
		return Robolectric.buildActivity(HiddenObjectWorld.class, launcher).setup().get();
	}

	static void hand(String message)
	{
		AndroidNDKHelper.RecieveCppMessage(message);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start()
	{
		launch();
		if (System.getProperty("game.message") != null)
		{
			hand(System.getProperty("game.message"));
		}
	}
}
