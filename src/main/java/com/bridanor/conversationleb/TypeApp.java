/*
 * Configures the app variant from its package name. Each of the three known packages sets the ad
 * identifiers, the source language code language00, a default indexLang and the activity's
 * typeLang1. The advanced package also sets isPart to false, which makes MainApp open Page instead
 * of Parts and hide the language rows. Any other package keeps the defaults: language00 stays
 * empty and isPart stays true.
 */
package com.bridanor.conversationleb;

import com.mhm.arbactivity.ArbSpeechActivity;
import com.mhm.arblearn.ArbSpeechSetting;
import com.mhm.arblearn.ArbSpeechTypeApp;

public class TypeApp extends ArbSpeechTypeApp {
	public static boolean isPart=true;
	public static String language00="";

	public static void StartTypeApp(MainApp mainApp) {
		String packageName=mainApp.getPackageName();
		if (packageName.equals("com.bridanor.conversationenar")) {
			adsID="YOUR_ADMOB_BANNER_ID_ENAR";
			adsInterstitialID="YOUR_ADMOB_INTERSTITIAL_ID_ENAR";
			language00="en";
			// Index 1 maps to "ar" in MainApp, so Arabic is the default second language here.
			ArbSpeechSetting.indexLang=1;
			mainApp.typeLang1=ArbSpeechActivity.TLanguage.English;
		}
		else if (packageName.equals("com.bridanor.conversationdear")) {
			adsID="YOUR_ADMOB_BANNER_ID_DEAR";
			adsInterstitialID="YOUR_ADMOB_INTERSTITIAL_ID_DEAR";
			language00="de";
			ArbSpeechSetting.indexLang=1;
			mainApp.typeLang1=ArbSpeechActivity.TLanguage.German;
		}
		else if (packageName.equals("com.bridanor.conversationadvancedenar")) {
			adsID="YOUR_ADMOB_BANNER_ID_ADVANCED_ENAR";
			adsInterstitialID="YOUR_ADMOB_INTERSTITIAL_ID_ADVANCED_ENAR";
			language00="en";
			ArbSpeechSetting.indexLang=1;
			isPart=false;
			mainApp.typeLang1=ArbSpeechActivity.TLanguage.English;
		}
	}
}
