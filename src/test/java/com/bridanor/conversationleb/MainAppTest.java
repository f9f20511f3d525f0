/*
 * Robolectric tests that start MainApp, tap levels, parts and lines, and check the lists, colors,
 * speech, dialogs and Back handling. The helpers chain: start builds an activity and runs two
 * seconds of looper time, list finds its ListView, view and text build one row, and open clicks a
 * row and starts the activity that click asked for.
 */
package com.bridanor.conversationleb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbactivity.ArbSpeechActivity.TLanguage;
import com.mhm.arblearn.ArbSpeechSetting;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {
	// MainApp under another package name, as the other builds are.
	public static class Pkg extends MainApp {
		/**
		 * Read by getPackageName, so set it before starting or building a Pkg.
		 */
		static String name;

		@Override
		public String getPackageName() {
			return name;
		}
	}

	/**
	 * StartTypeApp can turn isPart off, so each test starts with parts on.
	 */
	@Before
	public void reset() {
		TypeApp.isPart=true;
	}

	/**
	 * Advances the main looper's clock, running every task posted to run within that time, such as
	 * the splash ending.
	 */
	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T act=Robolectric.buildActivity(type, intent).setup().get();
		idle(2);
		return act;
	}

	static ListView list(Activity act) {
		// MainApp keeps its list at R.id.listParts; the other activities make a ListView their
		// whole content, the first child of android.R.id.content.
		return act instanceof MainApp ? act.findViewById(R.id.listParts) : (ListView) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
	}

	static View view(Activity act, int row) {
		// Builds a new row view with no view to reuse, so it reflects the adapter's state now, not
		// what is on screen.
		return list(act).getAdapter().getView(row, null, list(act));
	}

	static String text(Activity act, int row) {
		return ((TextView) view(act, row)).getText().toString();
	}

	static TextView latin(Activity act, int row) {
		return view(act, row).findViewById(R.id.textLatin);
	}

	static Activity open(Activity act, int row) throws Exception {
		shadowOf(list(act)).performItemClick(row);
		Intent next=shadowOf(act).getNextStartedActivity();
		// If the click started no activity, next is null and this throws; the started class is
		// built with the same intent, so its extras arrive.
		return start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
	}

	static boolean shown(Activity act, int id) {
		return act.findViewById(id).getVisibility()==View.VISIBLE;
	}

	/**
	 * Before any looper time only the splash shows; two seconds later the main list has two levels
	 * and, of the three flag rows, only the German one shows.
	 */
	@Test
	public void startShowsSplashThenLevelsOfSecondLanguage() {
		MainApp main=Robolectric.buildActivity(MainApp.class).setup().get();
		assertTrue(shown(main, R.id.include_splash));
		assertFalse(shown(main, R.id.include_main));
		idle(2);
		assertFalse(shown(main, R.id.include_splash));
		assertEquals(2, list(main).getAdapter().getCount());
		assertEquals("الحياة اليومية", text(main, 0));
		assertTrue(shown(main, R.id.linearGermany));
		assertFalse(shown(main, R.id.linearEnglish) || shown(main, R.id.linearArabic));
	}

	/**
	 * Clearing language01 before the second start means the German list there can only come from
	 * the index the flag click saved.
	 */
	@Test
	public void flagSwitchesLanguageAndIsKeptForNextStart() {
		MainApp main=start(MainApp.class, null);
		main.findViewById(R.id.imageGermany).performClick();
		assertEquals("de", Global.language01);
		assertEquals("Alltag", text(main, 0));
		assertTrue(shown(main, R.id.linearArabic));
		assertFalse(shown(main, R.id.linearGermany));
		Global.language01="";
		main=start(MainApp.class, null);
		assertEquals("Reisen", text(main, 1));
	}

	/**
	 * Each package name is checked on an unlaunched Pkg; typeLang1 and indexLang are preset to
	 * Arabic and -1 so unchanged values show. For "conversationdear" the result is German, "de",
	 * index 1 and parts on; "other" keeps both presets and turns parts off.
	 */
	@Test
	public void packageSetsLanguagesAndParts() {
		String[] packages={"conversationenar", "conversationdear", "conversationadvancedenar", "other"};
		String[] language00={"en", "de", "en", "en"};
		TLanguage[] typeLang1={TLanguage.English, TLanguage.German, TLanguage.English, TLanguage.Arabic};
		for (int i=0; i<4; i++) {
			Pkg.name="com.bridanor."+packages[i];
			Pkg main=new Pkg();
			main.typeLang1=TLanguage.Arabic;
			ArbSpeechSetting.indexLang=-1;
			TypeApp.StartTypeApp(main);
			assertEquals(language00[i], TypeApp.language00);
			assertEquals(typeLang1[i], main.typeLang1);
			assertEquals(i<3 ? 1 : -1, ArbSpeechSetting.indexLang);
			assertEquals(i<2, TypeApp.isPart);
		}
	}

	@Test
	public void levelOpensPartsAndPartOpensDialogue() throws Exception {
		Activity parts=open(start(MainApp.class, null), 0);
		assertEquals("الحياة اليومية", parts.getTitle());
		assertEquals("1 في المتجر", text(parts, 1));
		Activity page=open(parts, 1);
		assertEquals(3, list(page).getAdapter().getCount());
		TextView latin=latin(page, 0);
		assertEquals("Anna: How much is this?", latin.getText().toString());
		// The first four characters, the name before the colon, carry a red span.
		assertEquals(0xFFFF0000, ((Spanned) latin.getText()).getSpans(0, 4, ForegroundColorSpan.class)[0].getForegroundColor());
		// Masking keeps only horizontal gravity; the first row sits left, the second right.
		assertEquals(Gravity.LEFT, ((LinearLayout) view(page, 0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Gravity.RIGHT, ((LinearLayout) view(page, 1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	/**
	 * With the advanced package StartTypeApp turns parts off, so a level tap opens Page directly
	 * and the German flag row stays hidden.
	 */
	@Test
	public void withoutPartsLevelOpensDialogue() throws Exception {
		Pkg.name="com.bridanor.conversationadvancedenar";
		Pkg main=start(Pkg.class, null);
		assertFalse(shown(main, R.id.linearGermany));
		Activity page=open(main, 1);
		assertTrue(page instanceof Page);
		assertEquals("Anna: How much is this?", latin(page, 0).getText().toString());
	}

	@Test
	public void tapSpeaksLineAndTurnsItGreen() throws Exception {
		Activity page=open(open(start(MainApp.class, null), 0), 0);
		shadowOf(list(page)).performItemClick(1);
		ShadowTextToSpeech speech=shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertEquals("Fine, thank you.", speech.getLastSpokenText());
		assertEquals(Locale.ENGLISH, speech.getCurrentLanguage());
		assertEquals(0xff226d07, latin(page, 1).getCurrentTextColor());
		assertEquals(0xff000000, latin(page, 0).getCurrentTextColor());
	}

	@Test
	public void partsOfLevelsOpenOwnDialoguesOrEmptyList() throws Exception {
		Activity parts=open(start(MainApp.class, null), 1);
		assertEquals("Omar: When does the train leave?", latin(open(parts, 0), 0).getText().toString());
		assertEquals(0, list(open(parts, 1)).getAdapter().getCount());
	}

	@Test
	public void menuOpensAboutAndCloses() {
		MainApp main=start(MainApp.class, null);
		main.findViewById(R.id.linearMenu).performClick();
		AlertDialog menu=ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About", shadowOf(menu).getItems()[0]);
		shadowOf(menu).clickOnItem(0);
		assertEquals("Conversation", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		menu=ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Close", shadowOf(menu).getItems()[1]);
		shadowOf(menu).clickOnItem(1);
		assertTrue(main.isFinishing());
	}

	/**
	 * Messages are joined newest last, so the text ends with what the level tap recorded.
	 */
	@Test
	public void titleLongPressShowsMessages() {
		MainApp main=start(MainApp.class, null);
		shadowOf(list(main)).performItemClick(1);
		main.findViewById(R.id.textTitle).performLongClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("parts: 1"));
	}

	@Test
	public void backClosesOnlyWhenPressedTwiceWithinTwoSeconds() {
		MainApp main=start(MainApp.class, null);
		main.onBackPressed();
		// Three seconds is past the two-second window, so the second press only starts a new
		// window and the third, right after, closes.
		idle(3);
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
