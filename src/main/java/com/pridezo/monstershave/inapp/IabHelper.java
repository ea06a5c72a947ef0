/*
 * Talks to the store's billing service through a bound binder and reports each outcome to a
 * listener. startSetup must come first: until it binds a service that supports billing, call()
 * answers every request with BILLING_UNAVAILABLE, and it turns any exception into ERROR. A
 * purchase spans two calls: launchPurchaseFlow opens the store's screen and remembers the request
 * code and listener, and handleActivityResult reports the matching result.
 */
package com.pridezo.monstershave.inapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

/** In-app billing v3; the listeners hear on the main thread. */
public class IabHelper
{
	public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }

	public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inventory); }

	public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase purchase); }

	public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }

	/**
	 * 3 marks a missing service, -1002 any exception in a store call, and -1005 a purchase screen
	 * that returned without RESULT_OK.
	 */
	static final int BILLING_UNAVAILABLE = 3, ERROR = -1002, USER_CANCELLED = -1005;
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private IInAppBillingService service;
	private boolean debug;
	private int requestCode;
	private OnIabPurchaseFinishedListener purchaseListener;

	public IabHelper(Context context, String base64PublicKey)
	{
		this.context = context.getApplicationContext();
	}

	public void enableDebugLogging(boolean enable)
	{
		debug = enable;
	}

	private void deliver(IabResult result, Runnable toListener)
	{
		if (debug)
		{
			Log.d("IabHelper", "result " + result.response);
		}
		// Posting rather than calling puts listeners on the main thread even when this runs on the
		// binder's thread, and it never runs a listener inside the call that produced its result.
		handler.post(toListener);
	}

	private IabResult call(Callable<IabResult> storeCall)
	{
		try
		{
			return service == null ? new IabResult(BILLING_UNAVAILABLE) : storeCall.call();
		}
		catch (Exception e)
		{
			return new IabResult(ERROR);
		}
	}

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		ServiceConnection connection = new ServiceConnection()
		{
			public void onServiceConnected(ComponentName name, IBinder binder)
			{
				service = IInAppBillingService.Stub.asInterface(binder);
				IabResult result = call(() -> new IabResult(service.isBillingSupported(3, context.getPackageName(), "inapp")));
				// Dropping a service that refused billing makes later calls report
				// BILLING_UNAVAILABLE instead of asking it again.
				service = result.isSuccess() ? service : null;
				deliver(result, () -> listener.onIabSetupFinished(result));
			}

			public void onServiceDisconnected(ComponentName name)
			{
				service = null;
			}
		};
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		if (!context.bindService(bind, connection, Context.BIND_AUTO_CREATE))
		{
			// A failed bind gets a null binder here, so no service is kept and the listener still
			// hears BILLING_UNAVAILABLE rather than nothing.
			connection.onServiceConnected(null, null);
		}
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener)
	{
		Inventory inventory = new Inventory();
		IabResult result = call(() ->
		{
			Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
			if (owned.getInt("RESPONSE_CODE") == 0)
			{
				for (String data : owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST"))
				{
					Purchase purchase = new Purchase(data);
					// Keyed by sku, so a repeated sku keeps the last purchase.
					inventory.purchases.put(purchase.getSku(), purchase);
				}
			}
			return new IabResult(owned.getInt("RESPONSE_CODE"));
		});
		deliver(result, () -> listener.onQueryInventoryFinished(result, inventory));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String developerPayload)
	{
		// Null means the store screen started. Only launch failures are delivered here; success
		// comes through handleActivityResult.
		IabResult failure = call(() ->
		{
			Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", developerPayload);
			if (buy.getInt("RESPONSE_CODE") != 0)
			{
				return new IabResult(buy.getInt("RESPONSE_CODE"));
			}
			activity.startIntentSenderForResult(((PendingIntent) buy.getParcelable("BUY_INTENT")).getIntentSender(), requestCode, new Intent(), 0, 0, 0);
			this.requestCode = requestCode;
			purchaseListener = listener;
			return null;
		});
		if (failure != null)
		{
			deliver(failure, () -> listener.onIabPurchaseFinished(failure, null));
		}
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		OnIabPurchaseFinishedListener listener = purchaseListener;
		if (listener == null || requestCode != this.requestCode)
		{
			return false;
		}
		// Cleared before reporting, so each pending purchase is reported once. A foreign request
		// code returns false above and leaves the purchase pending.
		purchaseListener = null;
		Purchase[] bought = new Purchase[1];
		IabResult result = call(() ->
		{
			// Any non-OK result counts as USER_CANCELLED. An OK result without a RESPONSE_CODE
			// extra counts as 0, and an OK result with null data throws and becomes ERROR.
			int response = resultCode == Activity.RESULT_OK ? data.getIntExtra("RESPONSE_CODE", 0) : USER_CANCELLED;
			bought[0] = response == 0 ? new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA")) : null;
			return new IabResult(response);
		});
		deliver(result, () -> listener.onIabPurchaseFinished(result, bought[0]));
		return true;
	}
}
