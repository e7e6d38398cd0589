/*
 * Holds a noun readjustment rule: suffixes to add and delete, stem features and an observed
 * suffix. Each constructor builds a new StemFeatures, so the rule never shares its features with
 * the caller's object. getFeatures returns that owned object itself, so changes made through it
 * alter the rule.
 */
package iitb.cfilt.cpost.lexicon;

public class NNReadjustmentRule {

	String suffixToAdd;
	String suffixToDelete;
	StemFeatures features;
	String suffixObserved;
	
	NNReadjustmentRule() {}

	public NNReadjustmentRule(String suffixToAdd, String suffixToDelete, char clas,
			char gender, String askSmriti, String suffixObserved) {
	
		this.suffixToAdd = suffixToAdd;
		this.suffixToDelete = suffixToDelete;
		this.features = new StemFeatures(clas, gender, askSmriti);
		this.suffixObserved = suffixObserved;
	}
	
	NNReadjustmentRule(String suffixToAdd, String suffixToDelete, StemFeatures sf,String suffixObserved) {
		
		this.suffixToAdd = suffixToAdd;
		this.suffixToDelete = suffixToDelete;
		this.features = new StemFeatures(sf);
		this.suffixObserved = suffixObserved;
	}

	



	public void setSuffixObserved(String suffixObserved) {
		this.suffixObserved = suffixObserved;
	}

	public String getSuffixToDelete() {
		return suffixToDelete;
	}

	public String getSuffixToAdd() {
		return suffixToAdd;
	}

	public StemFeatures getFeatures() {
		return features;
	}


	
	
}
