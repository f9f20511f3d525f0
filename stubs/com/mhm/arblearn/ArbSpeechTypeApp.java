// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arblearn;

public class ArbSpeechTypeApp {
	public static String adsID="";
	public static String adsInterstitialID="";
}
