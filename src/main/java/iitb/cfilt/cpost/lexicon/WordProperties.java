/*
 * Pairs a paradigm name with a category name and treats two pairs as equal when both strings
 * match.
 */
package iitb.cfilt.cpost.lexicon;

public class WordProperties {

	String paradigm, category;

	public WordProperties(String paradigm, String category) {
		this.paradigm = paradigm;
		this.category = category;
	}

	public WordProperties() {

	}

	public void setProperties(String par, String cat) {
		paradigm = par;
		category = cat;
	}

	public String getParadigm() {
		return paradigm;
	}

	public String getCategory() {
		return category;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof WordProperties)) {
			return false;
		}
		WordProperties temp = (WordProperties) o;
		// Both paradigm and category must match; a null argument or one of another class fails the
		// instanceof test and gives false.
		if (temp.getParadigm().equals(this.paradigm)
				&& temp.getCategory().equals(this.category)) {
			return true;
		}
		return false;
	}

}
