/*
 * Parses one purchase's JSON. A missing productId makes the constructor throw JSONException; a
 * missing developerPayload does not.
 */
package com.pridezo.monstershave.inapp;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase
{
	private final String sku, developerPayload;

	public Purchase(String purchaseData) throws JSONException
	{
		JSONObject data = new JSONObject(purchaseData);
		sku = data.getString("productId");
		developerPayload = data.optString("developerPayload");
	}

	public String getSku()
	{
		return sku;
	}

	public String getDeveloperPayload()
	{
		return developerPayload;
	}
}
