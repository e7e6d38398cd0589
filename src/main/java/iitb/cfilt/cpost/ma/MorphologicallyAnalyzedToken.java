package iitb.cfilt.cpost.ma;

import java.util.HashSet;
import java.util.Vector;

import iitb.cfilt.cpost.newstemmer.StemmedToken;

/**
 * Holds Morphosyntactical information of the tokens. <br />
 * It lets the tokens posses a vector of <MorphologicalAnalyzerRuleResult>. <br />
 * Information that is associated with a tag at a particular state of tagging
 * should be held by the tag and not by the tagger. In an ambiguous system, the
 * current active tag is held by the tagger and updated depending on the change
 * of ambiguity state. Morphological information, for example is held by the
 * tag.
 */
public class MorphologicallyAnalyzedToken {

	/**
	 * The set of possible morphological analysis.
	 */
	private Vector<MorphologicalAnalyzerRuleResult> morphologicalAnalyzerOutputs = new Vector<MorphologicalAnalyzerRuleResult>();

	/**
	 * Stores the flags.
	 */
	private HashSet<String> Flags=null;
	/**
	 * if the tag is specific (in some cases, in the w-w-w tagging case for
	 * aamar etc, the category tag is enough to specify the correct tag in that
	 * context) this indicates that.
	 */
	boolean isTagFixed;
	/**
	 * Spill Over Category
	 */
	private Integer AS=null;
	/**
	 * LW Flag (Hyphen Flag)
	 */
	private int lwflag=0;

	private String token;

	/**
	 * The stemmer's output for the token.
	 */
	private StemmedToken stem;

	public MorphologicallyAnalyzedToken(StemmedToken stem) {
		this.stem = stem;
		this.token = stem.getToken();
	}

	public StemmedToken getStem() {
		return stem;
	}

	public String getWord() {
		return token;
	}
	
	public void setLWFlag(int f)
	{
		lwflag=f;
	}
	public int getLWFlag()
	{
		return lwflag;
	}
	/**
	 * AS stays null until set.
	 */
	public void setAS(Integer asID)
	{
		AS=asID;
	}
	public Integer getAS()
	{
		return AS;
	}

	/**
	 * The set is kept by reference. getFlags returns null until setFlags is called.
	 */
	public void setFlags(HashSet flgs)
	{
		this.Flags=flgs;
	}
	
	public HashSet getFlags()
	{
		return this.Flags;
	}

	public boolean isTagFixed() {
		return (isTagFixed);
	}

	public String getToken() {
		return (token);
	}

	/**
	 * @return the possible morphological analyses
	 */
	public Vector<MorphologicalAnalyzerRuleResult> getMorphologicalAnalyzerOutputs() {
		return morphologicalAnalyzerOutputs;
	}

	/**
 * Adds possible morphological analyses of a word.
 */
	public boolean addMorphologicalAnalyzerOutput(MorphologicalAnalyzerRuleResult marr) {
		return morphologicalAnalyzerOutputs.add(marr);
	}

	/**
	 * A null vector is ignored and reported as false, leaving the existing analyses unchanged.
	 */
	public boolean addAllMorphologicalAnalyzerOutputs(
			Vector<MorphologicalAnalyzerRuleResult> sov) {
		if (sov == null) {
			return false;
		}
		return morphologicalAnalyzerOutputs.addAll(sov);
	}

	/**
	 * Uses the first analysis only. Returns null when there are no analyses or when that analysis
	 * has no category.
	 */
	public String getCategoryString() {
		if (!(morphologicalAnalyzerOutputs.size() == 0)) {
			return morphologicalAnalyzerOutputs.get(0).getFeature("category");
		} else {
			return null;
		}
	}

	  //**************************************************************
	  // operations on the category tags
	  //**************************************************************

	public void resetMorphologicalAnalyzerOutputs() {
		// Also clears the fixed-tag state, so a later fixTag applies to the new analyses.
		morphologicalAnalyzerOutputs.clear();
		isTagFixed = false;
	}

	public void fixTag() {
		isTagFixed = true;
	}

	public String getAmbiguityScheme() {
		String abg = "INITIAL AMBIGUITY TAGS :\n";
		abg = abg + "\n";
		abg = abg + "INITIAL CONTEXT TAGS :\n";
		
		return abg;
	}
	
}
