package iitb.cfilt.cpost.dmstemmer;

import java.util.Vector;

/**
 * The output of a class goes through various stages and this class provides a
 * encompassing format to store the entire result
 * 
 * This is done without traditional suffix morphs pairs
 */
public class MorphOutput2 {
	/**
	 * Not set by the constructor; MAResult.getAmbiguityScheme reads it and needs it set first.
	 */
	StemmerResult stemmerResult;
	Vector<MorphResult> morphAnalysis;

	public MorphOutput2() {
		this.morphAnalysis = new Vector<MorphResult>();
	}

	public Vector<MorphResult> getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(Vector<MorphResult> morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}

	public StemmerResult getStemmerResult() {
		return stemmerResult;
	}

	public void setStemmerResult(StemmerResult stemmerResult) {
		this.stemmerResult = stemmerResult;
	}

	/**
	 * Same output as printDetail. Results are printed back to back with no line break.
	 */
	public void print() {
		for (MorphResult mr : this.morphAnalysis) {
			mr.print();
		}
	}

	public void printDetail() {
		for (MorphResult mr : this.morphAnalysis) {
			mr.print();
		}
	}
}
