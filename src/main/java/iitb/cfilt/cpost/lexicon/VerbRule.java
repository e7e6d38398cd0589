package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.dmstemmer.MorphResult;

import java.util.Vector;

/**
 * Pairs a suffix with its morphological analysis values and the constraints under which it
 * applies.
 */
public class VerbRule {
	
	String suffix;
	Vector<String> constraint;
	Vector<String> morphAnalysis;
	Vector<MorphResult> morphValues;
	String stem;
	String lex;
	String lexSuffix;
	String morph;
	String features;
	String ending;
	
	public VerbRule(String suffix,
					Vector<String> morphAnalysis,
					Vector<String> constraint) {
		this.suffix = suffix;
		this.morphAnalysis = morphAnalysis;
		this.constraint = constraint;
	}
	
	/**
	 * LexRuleReader.hashDefault's form: the analyses both as written and parsed; the vectors are
	 * kept by reference.
	 */
	public VerbRule(String suffix,
					Vector<String> morphStrings,
					Vector<MorphResult> morphValues,
					Vector<String> constraint) {
		this(suffix, morphStrings, constraint);
		this.morphValues = morphValues;
	}

	/**
	 * The older LexRuleReader's (package CPOST.src.iitb.cfilt.cpost) form: the written stem and
	 * suffix, their lexicon form, the morph the suffix marks, its features and the root ending.
	 */
	public VerbRule(String stem, String suffix, String lex, String lexSuffix,
					String morph, String features, String ending) {
		this.stem = stem;
		this.suffix = suffix;
		this.lex = lex;
		this.lexSuffix = lexSuffix;
		this.morph = morph;
		this.features = features;
		this.ending = ending;
	}

	public Vector<MorphResult> getMorphValues() {
		return morphValues;
	}

	/**
	 * Starts with an empty suffix and empty vectors rather than nulls.
	 */
	public VerbRule() {
		this.suffix = "";
		this.morphAnalysis = new Vector<String>();
		this.constraint = new Vector<String>();
	}

	/**
	 * The vector is shared with the caller, here and in the setter.
	 */
	public Vector<String> getConstraint() {
		return constraint;
	}

	public void setConstraint(Vector<String> constraint) {
		this.constraint = constraint;
	}

	public Vector<String> getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(Vector<String> morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}	
	
}
