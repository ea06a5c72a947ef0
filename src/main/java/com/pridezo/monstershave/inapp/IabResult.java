/*
 * Every nonzero code, including the helper's negative ones, counts as a failure, and isSuccess and
 * isFailure always disagree.
 */
package com.pridezo.monstershave.inapp;

/** A billing call's outcome: the store's response code, 0 for success. */
public class IabResult
{
	final int response;

	public IabResult(int response)
	{
		this.response = response;
	}

	public boolean isSuccess()
	{
		return response == 0;
	}

	public boolean isFailure()
	{
		return response != 0;
	}
}
