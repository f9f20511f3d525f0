// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arblearn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

// Opens the menu, a dialog with About and Close, at once.
public abstract class AppLearnMenu {
	public AppLearnMenu(Activity activity) {
		new AlertDialog.Builder(activity).setItems(new String[] {"About", "Close"}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which==0) showAbout();
				else closeAll();
			}
		}).show();
	}

	public abstract void showAbout();

	public abstract void closeAll();
}
