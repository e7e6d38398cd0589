package iitb.cfilt.cpost.ma;

import java.util.Vector;

import iitb.cfilt.cpost.newstemmer.StemmedToken;
import iitb.cfilt.cpost.stemmer.StemmerRuleResult;

public class MorphologicalAnalyzer {

	/**
	 * Built by the first analyze(Vector) call, which takes no rule reader of its own.
	 */
	private MorphologicalAnalyzerRuleReader ruleReader;

	public MorphologicalAnalyzer() {
	}

	/**
	 * Analyses each stemmed token in order.
	 */
	public Vector<MorphologicallyAnalyzedToken> analyze(Vector<StemmedToken> stemmedTokens) {
		if (ruleReader == null)
			ruleReader = new MorphologicalAnalyzerRuleReader();
		Vector<MorphologicallyAnalyzedToken> analyzedTokens = new Vector<MorphologicallyAnalyzedToken>();
		for (StemmedToken stemmedToken : stemmedTokens)
			analyzedTokens.add(analyze(stemmedToken, ruleReader));
		return analyzedTokens;
	}

	/**
	 * Gives one analysis for each stemmer result: the analysis of its root joined with those of
	 * its suffixes, all in the result's paradigm, written with '|' between the parts. The analysis
	 * string is null when the rules know none of them.
	 */
	@SuppressWarnings("unchecked")
	public MorphologicallyAnalyzedToken analyze(StemmedToken stemmedToken, MorphologicalAnalyzerRuleReader mar) {
		MorphologicallyAnalyzedToken mat = new MorphologicallyAnalyzedToken(stemmedToken);
		for (StemmerRuleResult sr : stemmedToken.getStemmedOutputs()) {
			Vector<String> analysis = mar.getStemAnalysis(sr.getRoot(), sr.getParadigm());
			for (String suffix : sr.getSuffixList())
				analysis = joinVector(analysis, mar.getSuffixAnalysis(suffix, sr.getParadigm()));
			mat.addMorphologicalAnalyzerOutput(new MorphologicalAnalyzerRuleResult(sr.getRoot(), sr.getParadigm(),
					sr.getCategory(), sr.getUltimateDeletion(), sr.getSuffixList(),
					analysis == null ? null : String.join("|", analysis)));
		}
		return mat;
	}

	/**
	 * Appends the non-null elements of the second vector to the first one.
	 * If the first vector is null, the second one is returned as it is.
	 */
	private Vector<String> joinVector(Vector<String> temp, Vector<String> temp2) {
		// A null first vector gives back the second vector itself, not a copy. Otherwise the first
		// vector is changed in place.
		if (temp == null) {
			return temp2;
		} else {
			if (temp2 != null) {
				for (String m : temp2) {
					if (!(m == null))
						temp.add(m);
				}
			}
			return temp;
		}
	}
}
