/*
 * Carries JSON messages that name a method and its parameters between the native game code and
 * Java. Incoming messages are matched by reflection to a method of the object given to
 * SetNDKReciever, then run on the main looper. Outgoing messages go to the native handler in the
 * same two-key shape.
 */
package com.pridezo.hiddenobjectworld;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper
{
	private static final String METHOD = "calling_method_name", PARAMS = "calling_method_params";
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static Object receiver;

	private static native void CPPNativeCallHandler(String json);

	public static void SetNDKReciever(Object ndkReciever)
	{
		receiver = ndkReciever;
	}

	/** The native code's entry: runs the receiver's method that the message names. */
	public static void RecieveCppMessage(String json)
	{
		try
		{
			JSONObject message = new JSONObject(json);
			NDKMessage msg = new NDKMessage();
			// The receiver needs a public method of this name that takes one JSONObject. If that
			// method is missing, the JSON can't be parsed, or no receiver is set yet, the catch
			// below drops the message.
			msg.methodToCall = receiver.getClass().getMethod(message.getString(METHOD), JSONObject.class);
			msg.methodParams = message.has(PARAMS) ? message.getJSONObject(PARAMS) : new JSONObject();
			handler.post(() ->
			{
				try
				{
					msg.methodToCall.invoke(receiver, msg.methodParams);
				}
				catch (Exception e)
				{
					Log.e("AndroidNDKHelper", json, e);
				}
			});
		}
		catch (Exception e)
		{
			Log.w("AndroidNDKHelper", "dropped " + json + ": " + e);
		}
	}

	public static void SendMessageWithParameters(String methodName, JSONObject params)
	{
		CPPNativeCallHandler("{\"" + METHOD + "\":" + JSONObject.quote(methodName) + ",\"" + PARAMS + "\":" + params + "}");
	}
}
