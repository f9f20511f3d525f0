/*
 * Builds the list adapter for one conversation part. It decrypts two raw resources named by
 * language code and two-digit part number: one holds the source-language lines and one the
 * second-language lines. It pairs the two files line by line and splits each line at its colon
 * into a speaker label and the spoken text. Rows whose speaker differs from the first row's
 * speaker use the right-hand layout. The constructor fills `rows` and `RowCount` and installs a
 * click listener that speaks a row and records `selectRow`, which `getView` reads to colour the
 * selected row.
 */
package com.bridanor.conversationleb;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbactivity.ArbCompatActivity;
import com.mhm.arbstandard.ArbAES;
import com.mhm.arbstandard.ArbGlobal;

public class AdapterWords extends BaseAdapter {
	/**
	 * Position of the last clicked row; -1 means no row is highlighted until the first click.
	 */
	private int selectRow=-1;
	private int RowCount=0;
	/**
	 * Only indexes 0 to RowCount-1 are filled by the constructor, and getCount limits the list to
	 * that range.
	 */
	public RowWords[] rows=new RowWords[5000];
	private ListView listWords;
	private ArbCompatActivity act;
	
	public AdapterWords(ArbCompatActivity act, int partNumber, ListView lvwords) {
		listWords=lvwords;
		this.act=act;
		String num=Integer.toString(partNumber);
		// Pads the part number to two digits: part 7 gives "07" and part 12 stays "12", so a name
		// reads like language code, underscore, "07".
		if (partNumber<=9) num="0"+num;
		int rawId00=act.getResources().getIdentifier(TypeApp.language00+"_"+num, "raw", act.getApplicationInfo().packageName);
		int rawId01=act.getResources().getIdentifier(Global.language01+"_"+num, "raw", act.getApplicationInfo().packageName);
		
		// When the source-language resource is not found, RowCount stays 0, the list is empty and
		// no click listener is installed.
		if (rawId00==0) return;
		try {
			String[] Lines=new String[1000];
			ArbAES arbAES=new ArbAES();
			arbAES.decryptArray(Global.act, rawId00, "YOUR_AES_KEY", Lines);
			// The decrypted lines end at the first empty entry
			int idword=0;
			while (!Lines[idword].equals("")) {
				rows[idword]=new RowWords(idword, Lines[idword]);
				idword++;
			}
			RowCount=idword;
			// The second file fills the Arabic field at the same indexes, so line n of the second
			// file belongs to line n of the first; this must follow the first loop, which creates
			// the row objects.
			arbAES.decryptArray(Global.act, rawId01, "YOUR_AES_KEY", Lines);
			idword=0;
			while (!Lines[idword].equals("")) {
				rows[idword].Arabic=Lines[idword];
				idword++;
			}
			// Rows spoken by the same label as row 0 get align 1 (left layout), all others align 2
			// (right layout); with "A: Hi" then "B: Hello", A is left and B is right.
			String firstSpeaker=rows[0].Latin;
			firstSpeaker=firstSpeaker.substring(0, firstSpeaker.indexOf(":"));
			for (int i=0;i<RowCount;i++) {
				String line=rows[i].Latin;
				int colon=line.indexOf(":");
				// Speech holds the text after the colon, which a click passes to speakOut.
				rows[i].Speech=line.substring(colon+1,line.length()).trim();
				String speaker=line.substring(0, colon);
				if (!speaker.equals(firstSpeaker)) {
					rows[i].align=2;
				}
				else {
					rows[i].align=1;
				}
				// Only the leading label, the text before the colon, is wrapped in red font markup.
				rows[i].htmlLatin="<font color='#FF0000'>"+ArbGlobal.correctWordEnglish(speaker)+"</font>"+line.substring(colon);
				line=rows[i].Arabic;
				speaker=line.substring(0, line.indexOf(":"));
				// The Arabic line is split at its own colon; substring(speaker.length()) keeps the
				// colon and everything after it.
				rows[i].htmlArabic="<font color='#FF0000'>"+ArbGlobal.correctWordEnglish(speaker)+"</font>"+line.substring(speaker.length());
			}
			
			// The listener is set on the ListView here because it reads rows; notifyDataSetChanged
			// makes getView redraw, so the clicked row turns green and the rest return to black.
			listWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Global.act.speakOut(rows[position].Speech);
					selectRow=position;
					notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
	}

	public int getCount() {
		return RowCount;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final WordView wordView;
		View row=convertView;
		try {
			LayoutInflater inflater = act.getLayoutInflater();
			wordView=new WordView();
			if (rows[position]!=null && rows[position].align==2) {
				row=inflater.inflate(R.layout.box_words_right, null);
				rows[position].alignHold=2;
			}
			else {
				row=inflater.inflate(R.layout.box_words_left, null);
				rows[position].alignHold=1;
			}
			wordView.textLatin=row.findViewById(R.id.textLatin);
			wordView.textArabic=row.findViewById(R.id.textArabic);
			row.setTag(wordView);
			if (rows[position]!=null) {
				wordView.textLatin.setText(Html.fromHtml(rows[position].htmlLatin,null,null));
				wordView.textArabic.setText(Html.fromHtml(rows[position].htmlArabic,null,null));
			} else {
				wordView.textLatin.setText("");
				wordView.textArabic.setText("");
			}
			// The colour is opaque ARGB; only the Latin text of the selected row changes colour.
			if (selectRow==position) {
				wordView.textLatin.setTextColor(0xff226d07);
			}
			else {
				wordView.textLatin.setTextColor(Color.BLACK);
			}
		} catch (Exception e) {
			Global.addError("Error14: ", e);
		}
		return row;
	}

	private class WordView {
		TextView textLatin;
		TextView textArabic;
	}
	
	/**
	 * Latin and Arabic hold the raw lines as read, Speech the trimmed text after the colon, and
	 * the html fields the marked-up versions that getView displays.
	 */
	public static class RowWords {
		public int ID=0;
		public String Speech="";
		public String Latin="";
		public String Arabic="";
		public String htmlArabic="";
		public String htmlLatin="";
		public int align=0;
		public int alignHold=0;
		
		public RowWords(int id, String eng) {
			ID=id;
			Latin=eng;
		}
	}
}
