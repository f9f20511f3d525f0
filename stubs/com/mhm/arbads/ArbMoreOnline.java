// Stand-in for the maker's ad library com.mhm: it shows no ads.
package com.mhm.arbads;

import android.app.Activity;

public class ArbMoreOnline {
	public ArbMoreOnline(Activity activity, String name) {
	}

	public static boolean isShowAds(int indexMoreApp) {
		return false;
	}
}
