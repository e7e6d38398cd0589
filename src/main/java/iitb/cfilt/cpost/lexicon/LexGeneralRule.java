/*
 * Plain holder for an affix rule: a suffix to add, a suffix to delete, a class code, an analysis
 * string and an observed suffix. For adjective and ordinal lines, LexRuleReader puts the first
 * field into suffixToAdd and the second into suffixToDelete, and passes an empty observed suffix.
 */
package iitb.cfilt.cpost.lexicon;

public class LexGeneralRule {

	String suffixToAdd;
	String suffixToDelete;
	char clas;
	String morphAnalysis;
	String suffixObserved;
	
	/**
	 * Leaves every field at its default: null strings and a zero character.
	 */
	public  LexGeneralRule() {}

	public  LexGeneralRule(String suffixToAdd, String suffixToDelete, char clas,
			String morphAnalysis, String suffixObserved) {
	
		this.suffixToAdd = suffixToAdd;
		this.suffixToDelete = suffixToDelete;
		this.clas = clas;
		this.morphAnalysis = morphAnalysis;
		this.suffixObserved = suffixObserved;
	}

	public char getClas() {
		return clas;
	}

	public void setClas(char clas) {
		this.clas = clas;
	}

	public String getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(String morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}

	public String getSuffixObserved() {
		return suffixObserved;
	}

	public void setSuffixObserved(String suffixObserved) {
		this.suffixObserved = suffixObserved;
	}

	public String getSuffixToAdd() {
		return suffixToAdd;
	}

	public void setSuffixToAdd(String suffixToAdd) {
		this.suffixToAdd = suffixToAdd;
	}

	public String getSuffixToDelete() {
		return suffixToDelete;
	}

	public void setSuffixToDelete(String suffixToDelete) {
		this.suffixToDelete = suffixToDelete;
	}
	
}
