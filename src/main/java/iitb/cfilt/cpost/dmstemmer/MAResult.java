package iitb.cfilt.cpost.dmstemmer;

import java.util.Vector;

/**
 * One token with every alternative analysis found for it, kept in the order the analyses were
 * added.
 */
public class MAResult {
	String token;
	/**
	 * <code>morphOutputs</code> is the result of morphological analysis. There can
	 * be multiple solution in morphologically analysing, a single token<br>
	 * e.g. for the token 'senaura' the <code> morphOutputs</code> will contain {
	 * 'sena/jiv/f/3s/0d/k1/0' , 'senaura/jiv/na/na/0d/k6/0'} --- '/' marks the
	 * separation of root, word class and the part delimited by the '/' are
	 * separated by '/' respectively --- 'sena/jiv/f/3s/0d/k1/0'
	 */
	Vector<MorphOutput2> morphOutputs;

	public Vector<MorphOutput2> getMorphOutputs() {
		return morphOutputs;
	}

	public void setMorphOutputs(Vector<MorphOutput2> morphOutputs) {
		this.morphOutputs = morphOutputs;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The given vector is stored by reference, so later adds through this object also change the
	 * caller's vector.
	 */
	public MAResult(String token, Vector<MorphOutput2> morphOutputs) {
		this.token = token;
		this.morphOutputs = morphOutputs;
	}

	/**
	 * Starts with an empty vector so that addMorphOutput can be called straight away.
	 */
	public MAResult(String token) {
		this.token = token;
		this.morphOutputs = new Vector<MorphOutput2>();
	}

	public void addMorphOutput(MorphOutput2 mo) {
		this.morphOutputs.add(mo);
	}

	public void addMorphOutputs(Vector<MorphOutput2> mos) {
		this.morphOutputs.addAll(mos);
	}

	public void print() {
		for (MorphOutput2 mo : this.morphOutputs) {
			mo.printDetail();
		}
	}

	public void printDetail() {
		for (MorphOutput2 mo : this.morphOutputs) {
			mo.printDetail();
		}
	}

	/**
	 * Builds one key from all analyses. Each analysis becomes "root category_" followed by one
	 * bracket group per MorphResult, and analyses are joined by two spaces. The bracket order is
	 * gender, aspect, mode, number, case, person, tense, which differs from print(). No analyses
	 * gives "".
	 */
	public String getAmbiguityScheme() {
		String ambKey = "";
		for (MorphOutput2 mo : this.morphOutputs) {
			// The separator goes only between entries, so the key never starts with spaces.
			if(!ambKey.equals("")){
				ambKey+="  ";
			}
			String stemPart = mo.stemmerResult.getRoot() + " " + mo.stemmerResult.getCategory();
			String text = "";
			for (MorphResult mr : mo.morphAnalysis) {
				text += "[ " + mr.gender + " " + mr.aspect + " " + mr.mode + " " + mr.number + " " + mr.cAse + " "+mr.person+" "+mr.tense +" ]";
			}
			ambKey += stemPart + "_" + text;
		}
		return ambKey;
	}
}
