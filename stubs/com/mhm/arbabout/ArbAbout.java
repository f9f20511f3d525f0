// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arbabout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

// A dialog naming the app and its version.
public class ArbAbout {
	public ArbAbout(Activity activity) {
		PackageManager manager=activity.getPackageManager();
		String version="";
		try {
			version=manager.getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Not for the app's own package.
		}
		new AlertDialog.Builder(activity).setTitle(activity.getApplicationInfo().loadLabel(manager)).setMessage("Version "+version).show();
	}
}
