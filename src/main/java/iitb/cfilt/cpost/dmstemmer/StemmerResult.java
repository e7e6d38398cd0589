/*
 * Holds one stemmer analysis as five strings: root, class, suffix, category and ending. The
 * constructors fill every field, with empty strings wherever no value is given. Accessors cover
 * every field except ending, and the print methods write to standard output.
 */
package iitb.cfilt.cpost.dmstemmer;

/**
 * String-valued counterpart of StemmedResult that also carries a category and an ending; every
 * field defaults to empty.
 */
public class StemmerResult {
	String root;
	String clas;
	String suffix;
	String category;
	/**
	 * Only the constructors set ending; no accessor reads or writes it.
	 */
	String ending;
	
	
	StemmerResult(){
		root = "";
		suffix  = "";
		clas = "";
		category = "";
		ending = "";
	}
	
	StemmerResult(String root){
		this.root = root;
		suffix  = "";
		clas = "";
		category = "";
		ending = "";
	}

	StemmerResult(String root, String clas, String suffix, String category, String ending){
		this.root = root;
		this.suffix  = suffix;
		this.clas = clas;
		this.category = category;
		this.ending = ending;
	}

	/**
	 * Copies field by field, so later setter calls on either object leave the other unchanged.
	 */
	StemmerResult(StemmerResult otherSR){
		this.root = otherSR.root;
		this.suffix  = otherSR.suffix;
		this.clas = otherSR.clas;
		this.category = otherSR.category;
		this.ending = otherSR.ending;
	}

	
	/**
	 * Neither print method shows ending; println ends the line and print does not.
	 */
	public void println(){
		System.out.println("root="+root+" clas="+clas+" suffix="+suffix+" category="+category);
	}

	public void print(){
		System.out.print("root="+root+" clas="+clas+" suffix="+suffix+" category="+category);
	}
	
	public void printToAddBefore(){
	}
	

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getClas() {
		return clas;
	}

	public void setClas(String clas) {
		this.clas = clas;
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
