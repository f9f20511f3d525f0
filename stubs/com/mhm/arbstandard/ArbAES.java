// Stand-in for the maker's library com.mhm, which no registry serves.
// It decrypts nothing: the shipped raw files are plain text, read as they are.
package com.mhm.arbstandard;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

public class ArbAES {
	// Fills lines with the raw file's lines and every later entry with "".
	public void decryptArray(Context context, int rawId, String key, String[] lines) throws IOException {
		Arrays.fill(lines, "");
		BufferedReader reader=new BufferedReader(new InputStreamReader(context.getResources().openRawResource(rawId), "UTF-8"));
		String line;
		for (int i=0; i<lines.length && (line=reader.readLine())!=null; i++) lines[i]=line;
		reader.close();
	}
}
