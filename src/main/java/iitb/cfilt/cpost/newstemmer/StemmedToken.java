package iitb.cfilt.cpost.newstemmer;

import java.util.Vector;

import iitb.cfilt.cpost.stemmer.StemmerRuleResult;

/**
 * A token together with the results the suffix rules give for it, kept in the order found.
 */
public class StemmedToken {
	String token;
	Vector<StemmerRuleResult> stemmedOutputs;

	public StemmedToken(String token){
		this.token = token;
		stemmedOutputs = new Vector<StemmerRuleResult>();
	}

	public String getToken(){
		return token;
	}

	public boolean addAllStemmerOutputs(Vector<StemmerRuleResult> srresults){
		return stemmedOutputs.addAll(srresults);
	}

	/**
	 * Returns the live vector, so changes made by callers show up here.
	 */
	public Vector<StemmerRuleResult> getStemmedOutputs(){
		return stemmedOutputs;
	}
}
