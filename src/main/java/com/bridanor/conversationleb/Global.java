package com.bridanor.conversationleb;

import android.app.Activity;

import com.mhm.arbactivity.ArbCompatActivity;
import com.mhm.arblearn.ArbSpeechSetting;

public class Global {
	public static MainApp act;
	// The second language: "en", "ar" or "de".
	public static String language01="";

	// Kept where the title's long press (show_mes_dialog) shows them.
	public static void addMes(String mes) {
		ArbCompatActivity.messages.add(mes);
	}

	public static void addError(String label, Exception e) {
		addMes(label+e);
	}

	// Sets language01 from the saved language index, which startSetting has just read, as showProgram maps it.
	public static void loadFileLang(Activity activity) {
		if (ArbSpeechSetting.indexLang==0) language01="en";
		else if (ArbSpeechSetting.indexLang==1) language01="ar";
		else language01="de";
	}
}
