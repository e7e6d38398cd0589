/*
 * Pairs a stemmer result with one morph result and prints both. print needs both fields set, and
 * only the package-private two-argument constructor sets both.
 */
package iitb.cfilt.cpost.dmstemmer;

public class StemmedOutput {
	StemmerResult stemmerResult;
	MorphResult morpholologicalAnalysis;

	public StemmedOutput() {
	}

	public StemmedOutput(String gender, String number, String person, String cAse, String tense, String aspect,
			String mode) {
		this.morpholologicalAnalysis = new MorphResult(gender, number, person, cAse, tense, aspect, mode);
	}

	/**
	 * Ignores all its arguments and leaves both fields null.
	 */
	public StemmedOutput(String root, String clas, String suffix, String category, String ending) {

	}

	StemmedOutput(StemmerResult sr, MorphResult mr) {
		this.stemmerResult = sr;
		this.morpholologicalAnalysis = mr;
	}

	public void print() {
		this.stemmerResult.print();
		this.morpholologicalAnalysis.print();
	}
}
