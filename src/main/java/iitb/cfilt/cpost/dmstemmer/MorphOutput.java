/*
 * Bundles one analysis of a token: a stemmer result, a single morph result, suffix strings and two
 * lists of morph results. Every constructor starts morphAnalysis as a new empty vector, so callers
 * can add to it at once. Getters and setters hand out and replace the stored objects directly,
 * without copying.
 */
package iitb.cfilt.cpost.dmstemmer;

import java.util.Vector;

/**
 * The output of a class goes through various stages and this class provides a
 * encompassing format to store the entire result
 */
public class MorphOutput {
	StemmerResult stemmerResult;
	MorphResult morpholologicalAnalysis;
	Vector<String> suffixes;
	/**
	 * Left null unless the four-argument constructor or setMorphologicalValues sets it, so callers
	 * must check it before iterating.
	 */
	Vector<MorphResult> morphologicalValues;
	Vector<MorphResult> morphAnalysis;

	/**
	 * Leaves stemmerResult and morpholologicalAnalysis null; only the two vectors are created.
	 */
	public MorphOutput() {
		this.suffixes = new Vector<String>();
		this.morphAnalysis = new Vector<MorphResult>();

	}

	public MorphOutput(StemmerResult stemmerResult) {
		this.stemmerResult = stemmerResult;
		this.suffixes = new Vector<String>();
		this.morphAnalysis = new Vector<MorphResult>();

	}

	public MorphOutput(StemmerResult stemmerResult, MorphResult morpholologicalAnalysis) {
		this.stemmerResult = stemmerResult;
		this.morpholologicalAnalysis = morpholologicalAnalysis;
		this.suffixes = new Vector<String>();
		this.morphAnalysis = new Vector<MorphResult>();
	}

	/**
	 * suffixes and morphologicalValues are kept by reference, so the caller's later changes show
	 * here; morphAnalysis still starts empty.
	 */
	public MorphOutput(StemmerResult stemmerResult, MorphResult morpholologicalAnalysis, Vector<String> suffixes,
			Vector<MorphResult> morphologicalValues) {
		this.stemmerResult = stemmerResult;
		this.morpholologicalAnalysis = morpholologicalAnalysis;
		this.suffixes = suffixes;
		this.morphologicalValues = morphologicalValues;
		this.morphAnalysis = new Vector<MorphResult>();
	}

	public Vector<MorphResult> getMorphologicalValues() {
		return morphologicalValues;
	}

	public void setMorphologicalValues(Vector<MorphResult> morphologicalValues) {
		this.morphologicalValues = morphologicalValues;
	}

	public MorphResult getMorpholologicalAnalysis() {
		return morpholologicalAnalysis;
	}

	public void setMorpholologicalAnalysis(MorphResult morpholologicalAnalysis) {
		this.morpholologicalAnalysis = morpholologicalAnalysis;
	}

	public StemmerResult getStemmerResult() {
		return stemmerResult;
	}

	public void setStemmerResult(StemmerResult stemmerResult) {
		this.stemmerResult = stemmerResult;
	}

	public Vector<String> getSuffixes() {
		return suffixes;
	}

	public void setSuffixes(Vector<String> suffixes) {
		this.suffixes = suffixes;
	}

	/**
	 * Returns the live vector, so adding to it changes this object.
	 */
	public Vector<MorphResult> getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(Vector<MorphResult> morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}
}
