/*
 * Maps skus to owned purchases; an unowned sku gives null.
 */
package com.pridezo.monstershave.inapp;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
	final Map<String, Purchase> purchases = new HashMap<>();

	public Purchase getPurchase(String sku)
	{
		return purchases.get(sku);
	}
}
