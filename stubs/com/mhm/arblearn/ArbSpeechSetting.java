// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arblearn;

import android.content.Context;
import android.content.SharedPreferences;

public class ArbSpeechSetting {
	public static int indexLang=0;
	public static int indexMoreApp=0;
	public static boolean isViewAutoUpdate=true;
	private static SharedPreferences pref;

	// A saved indexLang wins over the current one.
	public static void reload(Context context) {
		pref=context.getSharedPreferences("ArbSpeechSetting", Context.MODE_PRIVATE);
		indexLang=pref.getInt("indexLang", indexLang);
		indexMoreApp=pref.getInt("indexMoreApp", 0);
	}

	public static void saveRegistry() {
		pref.edit().putInt("indexLang", indexLang).apply();
	}

	// Counts this start.
	public static void startApp() {
		indexMoreApp++;
		pref.edit().putInt("indexMoreApp", indexMoreApp).apply();
	}
}
