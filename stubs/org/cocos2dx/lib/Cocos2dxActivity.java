// Stand-in for the Cocos2d-x engine's activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity
{
	/**
	 * Only sets the view; no engine setup.
	 */
	protected void onCreate(Bundle state) { super.onCreate(state); setContentView(onCreateView()); Log.d("Cocos2dxActivity", "engine view shown"); }

	public Cocos2dxGLSurfaceView onCreateView() { return new Cocos2dxGLSurfaceView(this); }
}
