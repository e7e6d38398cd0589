package iitb.cfilt.cpost.utils;

import java.util.Vector;

/**
 * Splits Hindi text into its tokens: the words between white space, and each danda ("|" or "।")
 * as a token of its own, also where it is written against a word.
 */
public class HindiTokenizer {

	public Vector<String> tokenizeText(String text) {
		Vector<String> tokens = new Vector<String>();
		StringBuilder word = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			boolean danda = c == '|' || c == '\u0964';
			if (danda || Character.isWhitespace(c)) {
				if (word.length() > 0) {
					tokens.add(word.toString());
					word.setLength(0);
				}
				if (danda) {
					tokens.add(String.valueOf(c));
				}
			} else {
				word.append(c);
			}
		}
		if (word.length() > 0) {
			tokens.add(word.toString());
		}
		return tokens;
	}
}
