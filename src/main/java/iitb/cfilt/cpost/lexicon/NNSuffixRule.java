package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.dmstemmer.MorphResult;

public class NNSuffixRule {

	String suffix;
	StemFeatures features;
	String morphFeatures;
	
	NNSuffixRule() {}

	/**
	 * askSmriti becomes the features' ending; LexRuleReader passes the line's analysis text as morphFeatures.
	 */
	public NNSuffixRule(String suffix, char clas, char gender,
			String askSmriti, String morphFeatures) {
	
		this.suffix = suffix;
		this.features = new StemFeatures(clas,gender,askSmriti);
		this.morphFeatures = morphFeatures;
	}
	
	
	public StemFeatures getFeatures() {
		return features;
	}

	public String getMorphAnalysis() {
		return morphFeatures;
	}

	/**
	 * Parses morphFeatures, written "[gender,number,person,case]" like "[X,sg,3,d]", into a new
	 * MorphResult on every call, so a caller may change it; tense, aspect and mode stay empty.
	 */
	public MorphResult getMorphResult() {
		String[] f = morphFeatures.trim().replaceAll("^\\[|\\]$", "").split(",");
		return new MorphResult(f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim(), "", "", "");
	}
}
