/*
 * Lists one level's parts from the raw resource given as partID, and on a tap opens Page for the
 * dialogue whose number starts the tapped row.
 */
package com.bridanor.conversationleb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mhm.arbactivity.ArbCompatActivity;
import com.mhm.arblearn.ArbAdapterPartsLearn;

/**
 * The parts of one level. Each line of the parts file starts with the number of its dialogue.
 */
public class Parts extends ArbCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Intent start=getIntent();
			setTitle(start.getStringExtra("partTitle"));
			ListView listParts=new ListView(this);
			setContentView(listParts);
			// Final so the listener can read its rows; partID 0 gives an empty list.
			final ArbAdapterPartsLearn adapter=new ArbAdapterPartsLearn(this, start.getIntExtra("partID", 0), start.getIntExtra("partICO", 0), start.getStringExtra("partName"));
			listParts.setAdapter(adapter);
			listParts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					try {
						String line=adapter.row[position].latinName;
						Intent intent=new Intent(Parts.this, Page.class);
						intent.putExtra("partTitle", line);
						// The number is the text before the first space: "12 At the shop" gives
						// wordID 12. With no space or a non-numeric start this throws and, after
						// the catch records it, no page opens.
						intent.putExtra("wordID", Integer.parseInt(line.substring(0, line.indexOf(" "))));
						startActivity(intent);
					} catch (Exception e) {
						Global.addError("Error14: ", e);
					}
				}
			});
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}
}
