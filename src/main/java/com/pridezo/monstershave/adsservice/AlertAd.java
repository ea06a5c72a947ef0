/*
 * Declares an empty class with no fields or methods.
 */
package com.pridezo.monstershave.adsservice;

public class AlertAd
{
}
