/*
 * Holds one verb readjustment rule as plain data: a suffix to add, a suffix to delete, a vector of
 * constraints, a perfective constraint, a type constraint and a morphological analysis string. It
 * does no matching itself; callers read each part through its getter and may replace it through
 * its setter.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

import java.util.Vector;

public class VerbReadjustmentRule {

	String suffixToAdd, suffixToDelete, perfectiveConstraint, typeConstraint, morphAnalysis;
	/**
	 * Stored by reference in the six-argument constructor and in setConstraints, so later changes
	 * the caller makes to that vector show through getConstraints.
	 */
	Vector<String> constraints;

	public VerbReadjustmentRule(String suffixAdd, String suffixDelete,
			Vector<String> constraints, String perfectiveConstraint,
			String typeConstraint, String morphAnalysis) {
		this.suffixToAdd = suffixAdd;
		this.suffixToDelete = suffixDelete;
		this.constraints = constraints;
		this.perfectiveConstraint = perfectiveConstraint;
		this.typeConstraint = typeConstraint;
		this.morphAnalysis = morphAnalysis;
	}

	/**
	 * Like the six-argument form but starts with a fresh empty constraint vector, so
	 * getConstraints gives an empty vector rather than null until setConstraints replaces it.
	 */
	public VerbReadjustmentRule(String suffixAdd, String suffixDelete,
			String perfectiveConstraint, String typeConstraint,
			String morphAnalysis) {
		this.suffixToAdd = suffixAdd;
		this.suffixToDelete = suffixDelete;
		this.constraints = new Vector<String>();
		this.perfectiveConstraint = perfectiveConstraint;
		this.typeConstraint = typeConstraint;
		this.morphAnalysis = morphAnalysis;
	}

	/**
	 * Every string field starts empty and the constraint vector empty, so no getter returns null
	 * before a setter stores one.
	 */
	public VerbReadjustmentRule() {
		this.suffixToAdd = "";
		this.suffixToDelete = "";
		this.constraints = new Vector<String>();
		this.perfectiveConstraint = "";
		this.typeConstraint = "";
		this.morphAnalysis = new String();
	}

	public Vector<String> getConstraints() {
		return constraints;
	}

	public void setConstraints(Vector<String> constraints) {
		this.constraints = constraints;
	}

	public String getMorphAnalysis() {
		return morphAnalysis;
	}

	public void setMorphAnalysis(String morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}

	public String getPerfectiveConstraint() {
		return perfectiveConstraint;
	}

	public void setPerfectiveConstraint(String ruleConstraint) {
		this.perfectiveConstraint = ruleConstraint;
	}

	public String getSuffixToAdd() {
		return suffixToAdd;
	}

	public void setSuffixToAdd(String suffixAdd) {
		this.suffixToAdd = suffixAdd;
	}

	public String getSuffixToDelete() {
		return suffixToDelete;
	}

	public void setSuffixToDelete(String suffixDelete) {
		this.suffixToDelete = suffixDelete;
	}

	public String getTypeConstraint() {
		return typeConstraint;
	}

	public void setTypeConstraint(String typeConstraint) {
		this.typeConstraint = typeConstraint;
	}

}
