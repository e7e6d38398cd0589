package iitb.cfilt.cpost.dmstemmer;

import iitb.cfilt.cpost.lexicon.SuffixMorphsPair;

import java.util.Vector;

/**
 * The output of a class goes through various stages and this class provides a
 * encompassing format to store the entire result
 * 
 * This is done without traditional suffix morphs pairs
 */
public class MorphOutput2 {
	/**
	 * Not set by the no-argument constructor; MAResult.getAmbiguityScheme reads it and needs it set first.
	 */
	StemmerResult stemmerResult;
	Vector<MorphResult> morphAnalysis;
	/**
	 * The suffix chain peeled off the token, outermost suffix first; empty when none was recorded.
	 */
	Vector<SuffixMorphsPair> detailSuffixesAnalysis;

	public MorphOutput2() {
		this.morphAnalysis = new Vector<MorphResult>();
	}

	/**
	 * The vectors given are kept by reference; a null pair gives an empty suffix chain.
	 */
	public MorphOutput2(StemmerResult stemmerResult, Vector<MorphResult> morphAnalysis, SuffixMorphsPair smp) {
		this(stemmerResult, morphAnalysis, new Vector<SuffixMorphsPair>());
		if (smp != null)
			this.detailSuffixesAnalysis.add(smp);
	}

	public MorphOutput2(StemmerResult stemmerResult, MorphResult mr, SuffixMorphsPair smp) {
		this(stemmerResult, new Vector<MorphResult>(), smp);
		this.morphAnalysis.add(mr);
	}

	public MorphOutput2(StemmerResult stemmerResult, MorphResult mr, Vector<SuffixMorphsPair> smpv) {
		this(stemmerResult, new Vector<MorphResult>(), smpv);
		this.morphAnalysis.add(mr);
	}

	public MorphOutput2(StemmerResult stemmerResult, Vector<MorphResult> morphAnalysis, Vector<SuffixMorphsPair> smpv) {
		this.stemmerResult = stemmerResult;
		this.morphAnalysis = morphAnalysis;
		this.detailSuffixesAnalysis = smpv;
	}

	public Vector<SuffixMorphsPair> getDetailSuffixesAnalysis() {
		return detailSuffixesAnalysis;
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
