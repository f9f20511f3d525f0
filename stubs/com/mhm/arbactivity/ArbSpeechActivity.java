// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arbactivity;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class ArbSpeechActivity extends ArbCompatActivity {
	public enum TLanguage {English, German, Arabic}
	// The base language, which speakOut speaks.
	public TLanguage typeLang1=TLanguage.English;
	private TextToSpeech textToSpeech;

	// The splash: settings and language now, showProgram after a short delay.
	public void startTimer() {
		startSetting();
		reloadLanguageReg();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				showProgram();
			}
		}, 1500);
	}

	public void startSetting() {
		textToSpeech=new TextToSpeech(this, null);
	}

	// Hooks for the app.
	public void reloadLanguageReg() {
	}

	public void showProgram() {
	}

	public void speakOut(String text) {
		textToSpeech.setLanguage(typeLang1==TLanguage.German ? Locale.GERMAN : typeLang1==TLanguage.Arabic ? new Locale("ar") : Locale.ENGLISH);
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakOut");
	}
}
