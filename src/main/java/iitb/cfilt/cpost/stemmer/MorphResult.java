package iitb.cfilt.cpost.stemmer;

/**
 * One analysis of a suffix rule as the older LexRuleReader (package CPOST.src.iitb.cfilt.cpost)
 * parses it: the stem to add, the string to delete, the class and gender code (two characters),
 * the ending, the root ending where it differs from the ending, and the suffix observed.
 */
public class MorphResult {
	String stem;
	String sk;
	String delString;
	String ending;
	String rootEnding;
	String suffixObserved;
	int priority;

	/**
	 * The suffix observed starts empty and the root ending equal to the ending.
	 */
	public MorphResult(String stem, String sk, String delString, String ending, int priority) {
		this.stem = stem;
		this.sk = sk;
		this.delString = delString;
		this.ending = ending;
		this.rootEnding = ending;
		this.suffixObserved = "";
		this.priority = priority;
	}

	public String getStem() {
		return stem;
	}

	public String getDelString() {
		return delString;
	}

	public String getSk() {
		return sk;
	}

	public String getEnding() {
		return ending;
	}

	public String getSuffixObserved() {
		return suffixObserved;
	}

	public void setRootEnding(String rootEnding) {
		this.rootEnding = rootEnding;
	}
}
