/*
 * Main activity of the app. onCreate registers itself as Global.act, lets TypeApp configure the
 * app variant from the package name and starts the splash timer. showProgram swaps the splash for
 * the main view and wires the menu and three language icons. It then maps the saved language index
 * to Global.language01 and calls reloadLanguage2, which sets the language rows' visibility and
 * rebuilds the parts list. Tapping a part opens Parts or Page depending on TypeApp.isPart, and
 * tapping a language icon stores the new choice and runs reloadLanguage2 again.
 */
package com.bridanor.conversationleb;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbactivity.ArbCompatActivity;
import com.mhm.arbactivity.ArbSpeechActivity;
import com.mhm.arbads.ArbMoreOnline;
import com.mhm.arblearn.ArbAdapterPartsLearn;
import com.mhm.arblearn.ArbSpeechSetting;
import com.mhm.arbstandard.ArbFile;

public class MainApp extends ArbSpeechActivity {
	private ListView listParts;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		try {
			// Set first, because AdapterWords decrypts resources and speaks through Global.act,
			// and the error and menu helpers here also go through Global.
			Global.act=this;
	    	// Sets language00, isPart, typeLang1 and indexLang from the package name; showProgram
	    	// and AdapterWords read these later.
	    	TypeApp.StartTypeApp(this);
	    	// Show Screen Splash
	    	startTimer();
	    	TextView textTitle=findViewById(R.id.textTitle);
		    textTitle.setOnLongClickListener(new ArbCompatActivity.show_mes_dialog());
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}
	
	@Override
	public void startSetting() {
		super.startSetting();
		ArbSpeechSetting.reload(this);
		ArbSpeechSetting.isViewAutoUpdate=false;
	}

	@Override
	public void reloadLanguageReg() {
		super.reloadLanguageReg();
		Global.loadFileLang(this);
	}
	
	@Override
	public void showProgram() {
		super.showProgram();
		isDoubleClose=true;
		try {
			findViewById(R.id.include_splash).setVisibility(View.GONE);
			findViewById(R.id.include_main).setVisibility(View.VISIBLE);
			listParts=findViewById(R.id.listParts);
			findViewById(R.id.linearMenu).setOnClickListener(new menu_click());
			
			ImageView iconEnglish=findViewById(R.id.imageEnglish);
			// Icon tags use the same numbers as indexLang: 0 English, 1 Arabic, 2 German;
			// language_click reads them back.
			iconEnglish.setTag(0);
			iconEnglish.setOnClickListener(new language_click());
			ImageView iconGermany=findViewById(R.id.imageGermany);
			iconGermany.setTag(2);
			iconGermany.setOnClickListener(new language_click());
			ImageView iconArabic=findViewById(R.id.imageArabic);
			iconArabic.setTag(1);
			iconArabic.setOnClickListener(new language_click());
			
			ArbSpeechSetting.startApp();
			if (ArbMoreOnline.isShowAds(ArbSpeechSetting.indexMoreApp)) {
				new ArbMoreOnline(MainApp.this,"example_new");
			}
			// Saved index 0 maps to "en", 1 to "ar" and any other value to "de"; language_click
			// performs the reverse mapping, so both must stay in step.
			if (ArbSpeechSetting.indexLang==0) Global.language01="en";
			else if (ArbSpeechSetting.indexLang==1) Global.language01="ar";
			else Global.language01="de";
			reloadLanguage2();
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}

	public void reloadLanguage2() {
		try {
			// For each source language the matching row is hidden along with the row of the
			// selected language, leaving the third shown; for an English app with "de" selected,
			// English and German are hidden and Arabic shown. When the selection equals the source
			// language, only the source row is hidden and the other two keep their previous
			// visibility.
			if (typeLang1==TLanguage.English) {
				findViewById(R.id.linearEnglish).setVisibility(View.GONE);
				if (Global.language01.equals("de")) {
					findViewById(R.id.linearGermany).setVisibility(View.GONE);
					findViewById(R.id.linearArabic).setVisibility(View.VISIBLE);
				} else if (Global.language01.equals("ar")) {
					findViewById(R.id.linearGermany).setVisibility(View.VISIBLE);
					findViewById(R.id.linearArabic).setVisibility(View.GONE);
				}
			}
			if (typeLang1==TLanguage.German) {
				findViewById(R.id.linearGermany).setVisibility(View.GONE);
				if (Global.language01.equals("en")) {
					findViewById(R.id.linearEnglish).setVisibility(View.GONE);
					findViewById(R.id.linearArabic).setVisibility(View.VISIBLE);
				} else if (Global.language01.equals("ar")) {
					findViewById(R.id.linearEnglish).setVisibility(View.VISIBLE);
					findViewById(R.id.linearArabic).setVisibility(View.GONE);
				}
			}
			if (typeLang1==TLanguage.Arabic) {
				findViewById(R.id.linearArabic).setVisibility(View.GONE);
				if (Global.language01.equals("en")) {
					findViewById(R.id.linearEnglish).setVisibility(View.GONE);
					findViewById(R.id.linearGermany).setVisibility(View.VISIBLE);
				} else if (Global.language01.equals("de")) {
					findViewById(R.id.linearEnglish).setVisibility(View.VISIBLE);
					findViewById(R.id.linearGermany).setVisibility(View.GONE);
				}
			}
			// In the variant without parts, all three language rows are hidden, so the language
			// cannot be switched from this screen.
			if (TypeApp.isPart==false) {
				findViewById(R.id.linearEnglish).setVisibility(View.GONE);
				findViewById(R.id.linearGermany).setVisibility(View.GONE);
				findViewById(R.id.linearArabic).setVisibility(View.GONE);
			}
			// Called on every language change, so the parts list always follows the current
			// Global.language01.
			setParts();
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		new AppMenu(MainApp.this);
		return true;
	}
	
	private void setParts() {
		try {
			// The resource name is "levels_" plus the code, e.g. "levels_ar".
			String langxml="levels_"+Global.language01;
			int partID=MainApp.this.getResources().getIdentifier(langxml, "raw", getApplicationInfo().packageName);
			final ArbAdapterPartsLearn adapter=new ArbAdapterPartsLearn(MainApp.this,partID,R.drawable.ico, langxml);
			listParts.setAdapter(adapter);
			listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						if (TypeApp.isPart) {
							// Position 3 with "ar" gives "parts_ar_3", unpadded, unlike the
							// two-digit numbering AdapterWords uses for its resource names.
							String partName="parts_"+Global.language01+"_"+Integer.toString(position);
							int rawID=ArbFile.getRawID(MainApp.this,partName);
							Intent intent=new Intent(MainApp.this,Parts.class);
							intent.putExtra("partID", rawID);
							intent.putExtra("partICO", R.drawable.ico);
							intent.putExtra("partPos",position);
							intent.putExtra("partName",partName);
							intent.putExtra("partTitle",adapter.row[position].latinName);
							Global.addMes("parts: "+Integer.toString(position));
							startActivity(intent);
						} else {
							// In the variant without parts, the list position is passed straight
							// through as wordID.
							Intent intent=new Intent(MainApp.this,Page.class);
							intent.putExtra("partTitle",adapter.row[position].latinName);
							intent.putExtra("wordID", position);
							startActivity(intent);
						}
					} catch (Exception e) {
						Global.addError("Error14: ", e);
					}
				}
			});
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}
	
	private class menu_click implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			new AppMenu(MainApp.this);
		}
	}
	
	private class language_click implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {
				// The cast relies on showProgram having stored an Integer tag on each icon.
				int myTag=(Integer) view.getTag();
				if (myTag==0) // English
					Global.language01="en";
				if (myTag==1) // Arabic
					Global.language01="ar";
				if (myTag==2) // Germany
					Global.language01="de";
				// The index is derived back from the code rather than from the tag, so an unknown
				// tag leaves the previous language and stores its index.
				if (Global.language01.equals("en")) 
					ArbSpeechSetting.indexLang=0;
				else if (Global.language01.equals("ar")) 
					ArbSpeechSetting.indexLang=1;
				else ArbSpeechSetting.indexLang=2;
				// Stores the new index, then rebuilds visibility and the parts list for the new
				// language.
				ArbSpeechSetting.saveRegistry();
				reloadLanguage2();
			} catch (Exception e) {
				Global.addError("Error14: ", e);
			}
		}
	}
}
