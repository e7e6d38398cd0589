/*
 * Holds seven morphological feature strings (gender, number, person, case, tense, aspect and
 * mode), prints them separated by colons, and merges two analyses feature by feature in
 * getMergedResult. The no-argument constructor sets every feature to the empty string.
 * getMergedResult depends on that: any feature it does not assign keeps the empty value.
 */
package iitb.cfilt.cpost.dmstemmer;

public class MorphResult {
	String gender;
	String number;
	String person;
	String cAse;
	String tense;
	String aspect;
	String mode;

	public MorphResult() {
		this.gender = "";
		this.number = "";
		this.person = "";
		this.cAse = "";
		this.tense = "";
		this.aspect = "";
		this.mode = "";
	}

	public MorphResult(String gender, String number, String person, String cAse, String tense, String aspect,
			String mode) {
		this.gender = gender;
		this.number = number;
		this.person = person;
		this.cAse = cAse;
		this.tense = tense;
		this.aspect = aspect;
		this.mode = mode;
	}

	/**
	 * Copies all seven features, so a later setter call on either object leaves the other
	 * unchanged.
	 */
	MorphResult(MorphResult otherMR) {
		this.aspect = otherMR.aspect;
		this.cAse = otherMR.cAse;
		this.gender = otherMR.gender;
		this.mode = otherMR.mode;
		this.person = otherMR.person;
		this.tense = otherMR.tense;
		this.number = otherMR.number;
	}

	/**
	 * Writes a fragment with no newline; for example, gender m and number s with the rest empty
	 * give M:m:s:::::.
	 */
	public void print() {
		System.out.print("M:" + this.gender + ":" + this.number + ":" + this.person + ":" + this.cAse + ":" + this.tense + ":"
				+ this.aspect + ":" + this.mode);
	}

	/**
	 * Same layout as print, but it starts with &&& instead of M: and also ends without a newline.
	 */
	public void printToAddAfter() {
		System.out.print("&&&" + this.gender + ":" + this.number + ":" + this.person + ":" + this.cAse + ":" + this.tense + ":"
				+ this.aspect + ":" + this.mode);
	}

	public String getAspect() {
		return aspect;
	}

	public void setAspect(String aspect) {
		this.aspect = aspect;
	}

	public String getCAse() {
		return cAse;
	}

	public void setCAse(String cAse) {
		this.cAse = cAse;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public String getTense() {
		return tense;
	}

	public void setTense(String tense) {
		this.tense = tense;
	}

	/**
	 * DOUBT : Should we merge SUCH results??
	 * 
	 * @param mr
	 * @return
	 */
	public MorphResult getMergedResult(MorphResult mr) {
		// For each feature, the twoStars checks allow a merge only when neither side is "" or "*".
		// If either side is blank or "*", twoStars takes that value, the comparison is skipped,
		// and the feature keeps whatever merged already holds.
		MorphResult merged = new MorphResult();
		String twoStars = "**";
		if (this.aspect.equals("") || this.aspect.equals("*")) {

			twoStars = this.aspect;
		}
		if (mr.aspect.equals("") || mr.aspect.equals("*")) {

			twoStars = mr.aspect;
		}
		if (twoStars.equals("**")) {
			// Equal aspects are kept. Otherwise "b" wins when either side is b in any case, so "p"
			// and "B" give "b". Any other pair leaves aspect empty.
			if (this.aspect.equals(mr.aspect)) {
				merged.aspect = this.aspect;

			} else if (this.aspect.equalsIgnoreCase("b") || mr.aspect.equalsIgnoreCase("b")) {
				merged.aspect = "b";

			}
		}

		// Case is preset to this side's value, so it survives when either side is blank or "*".
		merged.cAse = this.cAse;
		twoStars = "**";
		if (this.gender.equals("") || this.gender.equals("*")) {

			twoStars = this.gender;
		}
		if (mr.gender.equals("") || mr.gender.equals("*")) {

			twoStars = mr.gender;
		}
		// Gender, and mode below, are kept only when both values are concrete and equal; "m" with
		// "f" or with "*" gives "".
		if (twoStars.equals("**")) {
			if (this.gender.equals(mr.gender)) {
				merged.gender = this.gender;
			}
		}

		twoStars = "**";
		if (this.mode.equals("") || this.mode.equals("*")) {

			twoStars = this.mode;
		}
		if (mr.mode.equals("") || mr.mode.equals("*")) {

			twoStars = mr.mode;
		}
		if (twoStars.equals("**")) {
			if (this.mode.equals(mr.mode)) {
				merged.mode = this.mode;
			}
		}

		// Number is preset here, and the check below only ever assigns the same value, so the
		// merged number is always this.number.
		merged.number = this.number;
		// ZTRIAGE THIS
		twoStars = "**";
		if (this.number.equals("") || this.number.equals("*")) {

			twoStars = this.number;
		}
		if (mr.number.equals("") || mr.number.equals("*")) {

			twoStars = mr.number;
		}
		if (twoStars.equals("**")) {
			if (this.number.equals(mr.number)) {
				merged.number = this.number;
			}
		}
		// ZZTRIAGE ENDS

		merged.person = this.person;
		twoStars = "**";
		if (this.person.equals("") || this.person.equals("*")) {
			twoStars = this.person;
		}
		if (mr.person.equals("") || mr.person.equals("*")) {
			twoStars = mr.person;
		}
		// Two different concrete persons clear the person; "1" with "3" gives "".
		if (twoStars.equals("**")) {
			if (this.person.equals(mr.person)) {
				merged.person = this.person;
			} else {
				merged.person = "";
			}
		}
		twoStars = "**";
		if (this.cAse.equals("") || this.cAse.equals("*")) {
			twoStars = this.cAse;
		}
		if (mr.cAse.equals("") || mr.cAse.equals("*")) {
			twoStars = mr.cAse;
		}
		// Two different concrete cases give "r", while "d" with "*" keeps this side's "d".
		if (twoStars.equals("**")) {
			if (this.cAse.equals(mr.cAse)) {
				merged.cAse = this.cAse;
			} else {
				merged.cAse = "r";
			}
		}

		merged.tense = this.tense;
		twoStars = "**";
		if (this.tense.equals("") || this.tense.equals("*")) {
			twoStars = this.tense;
		}
		if (mr.tense.equals("") || mr.tense.equals("*")) {
			twoStars = mr.tense;
		}
		// Two different concrete tenses give "0".
		if (twoStars.equals("**")) {
			if (this.tense.equals(mr.tense)) {
				merged.tense = this.tense;
			} else {
				merged.tense = "0";
			}
		}

		return merged;
	}
}
