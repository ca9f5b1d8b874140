/*
 * Holds the AdMob ad unit id as a public, non-final static string.
 */
package com.app.clan.poster.maker.poster.lab.plus2018;

public class GlobalAds {

    public static String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
