package iitb.cfilt.cpost.ma;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class represents the output of a rule defined for the Assamese
 * Morphological Analyzer. The Analyzer here had been named the Stemmer. The
 * use of word stemmer does not present the scope of the Analyzer very well, the
 * latter is falling back on. So the word 'Morphological Analyzer' is used
 * everywhere and the rule results carry these morphological information.
 */
public class MorphologicalAnalyzerRuleResult {

	/**
	 * After construction this always holds the keys root, category and paradigm, though any of
	 * their values may be null.
	 */
	private HashMap<String, String> features;
	private String analysis;

	/**
	 * Creates an instance containing certain fixed set of features that every
	 * stemmer rule result should have : root word, paradigm, category and the
	 * suffix list. Realization of the concepts root, paradigm, category are
	 * language dependent, therefore the stemmer rule reader should know these
	 * attributes according to the language in which it is reading the rules
	 * from. If the stemmer rule reader does not have these concepts in its
	 * framework, it assigns them null values.
	 * 
	 * @param root
	 * @param paradigm
	 * @param ultimateDeletion
	 * @param suffixList
	 */
	public MorphologicalAnalyzerRuleResult(String root, String paradigm,
			String ultimateDeletion, LinkedList<String> suffixList) {
		super();
		// Category is stored as null, so getSuffixType() returns null for results built this way.
		setProperties(root, paradigm, null, ultimateDeletion, suffixList, null);
	}

	public MorphologicalAnalyzerRuleResult(String root, String paradigm,
			String category, String ultimateDeletion,
			LinkedList<String> suffixList) {
		super();
		setProperties(root, paradigm, category, ultimateDeletion, suffixList,
				null);
	}

	/**
	 * Creates an instance of the MorphologicalAnalyzerRuleResult with a given
	 * analysis string. Analysis string is nothing but a string representation
	 * of the analysis of a rule.
	 * 
	 * @param root
	 * @param paradigm
	 * @param category
	 * @param ultimateDeletion
	 * @param suffixList
	 * @param analysis
	 *            string representation of the analysis
	 */
	public MorphologicalAnalyzerRuleResult(String root, String paradigm,
			String category, String ultimateDeletion,
			LinkedList<String> suffixList, String analysis) {
		super();
		setProperties(root, paradigm, category, ultimateDeletion, suffixList,
				analysis);
	}

	/**
	 * Sets the various propertie of the MARR
	 * 
	 * @param root
	 * @param paradigm
	 * @param ultimateDeletion
	 * @param suffixList
	 * @param analysis
	 */
	public void setProperties(String root, String paradigm, String category,
			String ultimateDeletion, LinkedList<String> suffixList,
			String analysis) {
		// Each call replaces the whole map, so features added earlier through setFeature are
		// dropped.
		features = new HashMap<String, String>();
		// root, category and paradigm are kept as features
		features.put("root", root);
		features.put("category", category);
		features.put("paradigm", paradigm);
		this.analysis = analysis;
	}

	/**
	 * Sets the analysis of the rule
	 * 
	 * @param analysis
	 */
	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	/**
	 * Sets the a feature. Any string key, string value pair describing some
	 * particular feature of the analysis that can be used for serial processing
	 * of the features in next steps. For example, we may save the heht form as
	 * a feature in the analysis and later use it to get the relevant heht form
	 * from a paradigm list.
	 * 
	 * @param key
	 * @param value
	 */
	public void setFeature(String key, String value) {
		// The keys root, category and paradigm can be overwritten here as well.
		features.put(key, value);
	}

	/**
	 * Returns the string representation of the analysis asscoiated with the
	 * current instance of the MARR
	 * 
	 * @return
	 */
	public String getAnalysisString() {
		return analysis;
	}

	/**
	 * Returns the live feature map; changes made through it alter this result.
	 */
	public HashMap getAnalysis() {
		return features;
	}

	/**
	 * Returns the value of the feature that is described by the passed in
	 * featureKey
	 * 
	 * @param featureKey
	 * @return
	 */
	public String getFeature(String featureKey) {
		return features.get(featureKey);
	}

	@Override
	public String toString() {
		// Absent features print as "null". The analysis part appears only when analysis is
		// non-null.
		return "MorphologicalAnalyzerRuleResult {root: " + getFeature("root")
				+ " paradigm: " + getFeature("paradigm") + " category: " + getFeature("category")
				+ (analysis == null ? "" : " analysis: " + analysis) + "}";
	}

	/**
	 * Returns the string associated with the suffix type (For Assamese
	 * language, this is equivalent to category) feature. Easy logic to access
	 * suffix type of the analysis rather than searching through the features
	 * map for the key because the category is a frequently used feature and
	 * suffix type feature has a special place in serial processing.
	 * 
	 * @return
	 */
	public String getSuffixType() {
		// for assamese, it is the category
		return getFeature("category");
	}

	public String getCategory() {
		return getFeature("category");
	}

}
