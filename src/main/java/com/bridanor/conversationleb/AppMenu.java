/*
 * Menu subclass whose About entry opens the about screen for the main activity and whose close
 * entry closes that activity.
 */
package com.bridanor.conversationleb;

import com.mhm.arbabout.ArbAbout;
import com.mhm.arbactivity.ArbCompatActivity;
import com.mhm.arblearn.AppLearnMenu;

public class AppMenu extends AppLearnMenu {
	public AppMenu(ArbCompatActivity menuActivity) {
		super(menuActivity);
	}

	@Override
	public void showAbout() {
		new ArbAbout(Global.act);
	}
	
	@Override
	public void closeAll() {
		Global.act.closeAll();
	}
}
