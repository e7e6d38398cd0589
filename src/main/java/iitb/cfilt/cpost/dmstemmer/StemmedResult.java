/*
 * Carries one stemming outcome: root, class and gender codes, suffix, morphological analysis and
 * category. The five-argument constructor copies class and gender out of a StemFeatures, so later
 * changes to that object do not reach this result. The other constructors take the codes directly
 * or default them.
 */
package iitb.cfilt.cpost.dmstemmer;

import iitb.cfilt.cpost.lexicon.StemFeatures;

public class StemmedResult {
	String root;
	char clas;
	char gender;
	String suffix;
	String morphAnalysis;
	String category;
	
	
	/**
	 * The char codes default to '0' and strings to empty; only the five-argument constructor sets
	 * category, the others leave it null.
	 */
	StemmedResult(){
		root = "";
		suffix  = "";
		clas = '0';
		gender = '0';
		morphAnalysis="";
	}
	
	StemmedResult(String root){
		this.root = root;
		suffix  = "";
		clas = '0';
		gender = '0';
		morphAnalysis="";
	}

	/**
	 * Only the codes are taken here; suffix and analysis start empty.
	 */
	StemmedResult(String root, char clas, char gender){
		this.root = root;
		suffix  = "";
		this.clas = clas;
		this.gender = gender;
		morphAnalysis="";
	}
	
	StemmedResult(String root, char clas, char gender, String morphanalysis){
		this.root = root;
		suffix  = "";
		this.clas = clas;
		this.gender = gender;
		this.morphAnalysis = morphanalysis;
	}
	
	/**
	 * Class and gender codes come from the features.
	 */
	StemmedResult(String root, StemFeatures features, String morphAnalysis, String suffix, String category){
		this.root = root;
		this.suffix = suffix;
		// features must not be null; only its two character codes are copied, and its ending is
		// dropped.
		this.clas = features.getClas();
		this.gender = features.getGender();
		this.morphAnalysis = morphAnalysis;
		this.category = category;
	}
	
	public void print(){
		// category is not printed.
		System.out.println("root="+root+" clas="+clas+" gender="+gender+" suffix="+suffix+" morphAnalysis="+morphAnalysis);
	}

	public char getClas() {
		return clas;
	}

	public void setClas(char clas) {
		this.clas = clas;
	}

	public char getGender() {
		return gender;
	}

	public void setGender(char gender) {
		this.gender = gender;
	}

	public String getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(String morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}
	
	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	
}
