/*
 * Shows one dialogue as a full-screen list whose title and dialogue number come from the starting
 * intent; AdapterWords builds its rows.
 */
package com.bridanor.conversationleb;

import android.os.Bundle;
import android.widget.ListView;

import com.mhm.arbactivity.ArbCompatActivity;

/**
 * One dialogue, wordID, through AdapterWords.
 */
public class Page extends ArbCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setTitle(getIntent().getStringExtra("partTitle"));
			ListView listWords=new ListView(this);
			setContentView(listWords);
			// A missing wordID extra gives 0.
			listWords.setAdapter(new AdapterWords(this, getIntent().getIntExtra("wordID", 0), listWords));
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}
}
