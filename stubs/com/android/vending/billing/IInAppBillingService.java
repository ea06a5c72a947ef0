// Stand-in for the store's billing v3 service, with a local Binder stub.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

public interface IInAppBillingService
{
	int isBillingSupported(int api, String app, String type);

	Bundle getPurchases(int api, String app, String type, String token);

	Bundle getBuyIntent(int api, String app, String sku, String type, String payload);

	abstract class Stub extends Binder implements IInAppBillingService
	{
		/**
		 * Non-local binders give null here, unlike AIDL, which proxies them.
		 */
		public static IInAppBillingService asInterface(IBinder binder) { return binder instanceof IInAppBillingService ? (IInAppBillingService) binder : null; }
	}
}
