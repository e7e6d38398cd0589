package iitb.cfilt.cpost.lexicon;

public class NNSuffixRule {

	String suffix;
	StemFeatures features;
	String morphFeatures;
	
	NNSuffixRule() {}

	/**
	 * askSmriti becomes the features' ending; LexRuleReader always passes an empty morphFeatures.
	 */
	NNSuffixRule(String suffix, char clas, char gender,
			String askSmriti, String morphFeatures) {
	
		this.suffix = suffix;
		this.features = new StemFeatures(clas,gender,askSmriti);;
		this.morphFeatures = morphFeatures;
	}
	
	
	public StemFeatures getFeatures() {
		return features;
	}

	public String getMorphAnalysis() {
		return morphFeatures;
	}
}
