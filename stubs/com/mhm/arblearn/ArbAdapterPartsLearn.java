// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arblearn;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mhm.arbstandard.ArbAES;

// One row a line of the raw file, each with the icon; no such file (rawId 0) gives no rows.
public class ArbAdapterPartsLearn extends ArrayAdapter<String> {
	public RowPart[] row=new RowPart[1000];
	private int icoId;

	public ArbAdapterPartsLearn(Activity activity, int rawId, int icoId, String name) throws Exception {
		super(activity, android.R.layout.simple_list_item_1);
		this.icoId=icoId;
		if (rawId==0) return;
		String[] lines=new String[1000];
		new ArbAES().decryptArray(activity, rawId, "", lines);
		for (int i=0; !lines[i].equals(""); i++) {
			row[i]=new RowPart(lines[i]);
			add(lines[i]);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView text=(TextView) super.getView(position, convertView, parent);
		text.setCompoundDrawablesWithIntrinsicBounds(icoId, 0, 0, 0);
		return text;
	}

	public static class RowPart {
		public String latinName;

		public RowPart(String name) {
			latinName=name;
		}
	}
}
