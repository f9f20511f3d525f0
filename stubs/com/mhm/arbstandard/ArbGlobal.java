// Stand-in for the maker's library com.mhm, which no registry serves.
package com.mhm.arbstandard;

public class ArbGlobal {
	// The word with its first letter upper-cased.
	public static String correctWordEnglish(String word) {
		if (word.isEmpty()) return word;
		return word.substring(0, 1).toUpperCase()+word.substring(1);
	}
}
