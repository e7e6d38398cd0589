/*
 * Declares a record of String fields for paradigm, category, the insertions and deletions at the
 * ultimate and penultimate positions, the suffix and the suffix to replace, along with int fields
 * that include priority and depth, and two public constants.
 */
package iitb.cfilt.cpost.newstemmer;

public class StemmerRule {

	/**
	 * Both constants are compile-time constants, so code that reads them gets the value copied in
	 * when it is compiled and must be recompiled if either one changes.
	 */
	public static final String DELIMITER = ",";
	public static final boolean MULTIPLE_POSSIBLE = false;

	String	category,
			paradigm,
			ultimateInsertion,
			ultimateDeletion,
			penultimateInsertion,
			penultimateDeletion,
			suffixToReplace,
			suffix;
	/**
	 * Unlike priority and depth, these two ints have no getter or setter among the methods below.
	 */
	int nopud;
	int noud;
	int priority;
	int depth;

	@Override
    public boolean equals(Object o){
		throw new Error("Unresolved compilation problem: \n");
	}

	@SuppressWarnings("unused")
	public String getParadigm() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setParadigm(String paradigm) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getCategory() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setCategory(String category) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getPenultimateDeletion() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setPenultimateDeletion(String penultimateDeletion) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getPenultimateInsertion() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setPenultimateInsertion(String penultimateInsertion) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public int getDepth() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setDepth(int depth) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public int getPriority() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setPriority(int priority) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getUltimateDeletion() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setUltimateDeletion(String ultimateDeletion) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getUltimateInsertion() {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void setUltimateInsertion(String ultimateInsertion) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public String getSuffixToReplace() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String getSuffix() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Parameters run paradigm then category, the reverse of the field declaration order, and all
	 * but priority are Strings, so swapped arguments still compile.
	 */
	public StemmerRule(
		String paradigm,
		String category,
		String ultimateInsertion,
		String ultimateDeletion,
		String penultimateInsertion,
		String penultimateDeletion,
		String suffix,
		int priority) {

		throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
	}

	/**
	 * This constructor differs from the eight-argument one in order as well as count: the seventh
	 * argument is suffixToReplace, and suffix moves to the end after priority. Both are Strings,
	 * so mixing them up still compiles.
	 */
	public StemmerRule(
		String paradigm,
		String category,
		String ultimateInsertion,
		String ultimateDeletion,
		String penultimateInsertion,
		String penultimateDeletion,
		String suffixToReplace,
		int priority,
		String suffix) {

		throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
	}

	public StemmerRule() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
	}

	/**
	 * StemmerRuleResult here is this package's class, a separate type from
	 * iitb.cfilt.cpost.stemmer.StemmerRuleResult, which newstemmer.StemmedToken holds, so these
	 * results can't go into that token's vector.
	 */
	public StemmerRuleResult applyOn(String token, String suffix){
		throw new Error("Unresolved compilation problem: \n\tWordlist cannot be resolved\n");
	}

	public String applyRule(String token) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private String performUltimateInsertionOn(String result) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private String performPenultimateInsertionOn(String result) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Unlike the two insertion steps, both deletion steps declare throws Exception, so any method
	 * of this class that calls them must catch or declare it.
	 */
	private String performPenultimateDeletionOn(String result) throws Exception {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String string(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private String performUltimateDeletionOn(String result) throws Exception {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void main(String args[]){
		throw new Error("Unresolved compilation problem: \n");
	}
}
