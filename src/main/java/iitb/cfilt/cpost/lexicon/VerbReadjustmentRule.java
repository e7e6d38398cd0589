package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.dmstemmer.MorphResult;

import java.util.Vector;

/**
 * A verb readjustment rule: the suffix to add and delete, its constraints and
 * the morphological analysis it yields.
*/
public class VerbReadjustmentRule
{
    /**
     * Rules built from one readjustment line share the same constraints vector and MorphResult, so
     * a change through one rule shows in the others.
     */
    String         suffixToAdd;
    String         suffixToDelete;
    Vector<String> constraints;
    String         perfectiveConstraint;
    String         typeConstraint;
    String         morphAnalysis;
	MorphResult morphValue;
    
	/**
	 * @return morphValue
	 */
	public MorphResult getMorphValue() {
		// Null unless set by the seven-argument constructor or setMorphValue.
		return morphValue;
	}
	/**
	 * @param morphValue The morphValue to set.
	 */
	public void setMorphValue(MorphResult morphValue) {
		this.morphValue = morphValue;
	}

	/**
	 * Used by LexRuleReader; morphValue is null when the line had no = part, and constraints is
	 * empty when it had no plain constraints.
	 */
	public VerbReadjustmentRule(String suffixToAdd, String suffixToDelete, Vector<String> constraints, String perfectiveConstraint, String typeConstraint, String morphAnalysis, MorphResult morphValue) {
        this.suffixToAdd         = suffixToAdd;
        this.suffixToDelete         = suffixToDelete;
        this.constraints         = constraints;
        this.perfectiveConstraint         = perfectiveConstraint;
        this.typeConstraint         = typeConstraint;
        this.morphAnalysis         = morphAnalysis;
        this.morphValue = morphValue;
	}

	/**
	 * Leaves morphValue null.
	 */
	public VerbReadjustmentRule(String suffixToAdd, String suffixToDelete, Vector<String> constraints, String perfectiveConstraint, String typeConstraint, String morphAnalysis) {
        this.suffixToAdd         = suffixToAdd;
        this.suffixToDelete         = suffixToDelete;
        this.constraints         = constraints;
        this.perfectiveConstraint         = perfectiveConstraint;
        this.typeConstraint         = typeConstraint;
        this.morphAnalysis         = morphAnalysis;
	}

	/**
	 * Starts with a new empty constraints vector; morphValue stays null.
	 */
	public VerbReadjustmentRule(String suffixToAdd, String suffixToDelete, String perfectiveConstraint, String typeConstraint, String morphAnalysis) {
        this.suffixToAdd         = suffixToAdd;
        this.suffixToDelete         = suffixToDelete;
        this.constraints         = new Vector<String>();
        this.perfectiveConstraint         = perfectiveConstraint;
        this.typeConstraint         = typeConstraint;
        this.morphAnalysis         = morphAnalysis;
	}
	
	/**
	 * All strings empty, no constraints, morphValue null.
	 */
	public VerbReadjustmentRule() {
        this.suffixToAdd         = "";
        this.suffixToDelete         = "";
        this.constraints         = new Vector<String>();
        this.perfectiveConstraint         = "";
        this.typeConstraint         = "";
        this.morphAnalysis         = "";
	}
	/**
	 * @return Returns the constraints.
	 */
	public Vector<String> getConstraints() {
		return constraints;
	}
	/**
	 * @param constraints The constraints to set.
	 */
	public void setConstraints(Vector<String> constraints) {
		this.constraints = constraints;
	}
	/**
	 * @return Returns the morphAnalysis.
	 */
	public String getMorphAnalysis() {
		return morphAnalysis;
	}
	/**
	 * @param morphAnalysis The morphAnalysis to set.
	 */
	public void setMorphAnalysis(String morphAnalysis) {
		this.morphAnalysis = morphAnalysis;
	}
	/**
	 * @return Returns the perfectiveConstraint.
	 */
	public String getPerfectiveConstraint() {
		return perfectiveConstraint;
	}
	/**
	 * @param perfectiveConstraint The perfectiveConstraint to set.
	 */
	public void setPerfectiveConstraint(String perfectiveConstraint) {
		this.perfectiveConstraint = perfectiveConstraint;
	}
	/**
	 * @return Returns the suffixToAdd.
	 */
	public String getSuffixToAdd() {
		return suffixToAdd;
	}
	/**
	 * @param suffixToAdd The suffixToAdd to set.
	 */
	public void setSuffixToAdd(String suffixToAdd) {
		this.suffixToAdd = suffixToAdd;
	}
	/**
	 * @return Returns the suffixToDelete.
	 */
	public String getSuffixToDelete() {
		return suffixToDelete;
	}
	/**
	 * @param suffixToDelete The suffixToDelete to set.
	 */
	public void setSuffixToDelete(String suffixToDelete) {
		this.suffixToDelete = suffixToDelete;
	}
	/**
	 * @return Returns the typeConstraint.
	 */
	public String getTypeConstraint() {
		return typeConstraint;
	}
	/**
	 * @param typeConstraint The typeConstraint to set.
	 */
	public void setTypeConstraint(String typeConstraint) {
		this.typeConstraint = typeConstraint;
	}
    
}
