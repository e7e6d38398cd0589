package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.dmstemmer.MorphResult;

import java.util.Vector;

/**
 * Holds a suffix and its analyses; print shows the suffix only and ends with a newline.
 */
public class SuffixMorphsPair {

	public SuffixMorphsPair() {}
	
	String suffix;
	Vector<MorphResult> morphs;

	/**
	 * A suffix peeled off a token and the analyses its rule gives; the vector is kept by reference.
	 */
	public SuffixMorphsPair(String suffix, Vector<MorphResult> morphs) {
		this.suffix = suffix;
		this.morphs = morphs;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	
	public void print(){
		System.out.print("suffix="+suffix);
		System.out.println();
	}
	
}
