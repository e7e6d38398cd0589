package iitb.cfilt.cpost.stemmer;

	/**
	 * One suffix rule of a paradigm. DELIMITER separates fields in the rules file.
	 */
	public class StemmerRule {
	
		/**
		 The paradigm to which this rule belongs
		 **/
		String paradigm;
	
		/**
		 Ultimate Insertion should be done on the stem
		 before adding the ultimate suffix
		 **/
		String ultimateInsertion;
	
		/**
		 Ultimate Deletion should be done on the stem
		 before adding the ultimate suffix.
		 **/
		String ultimateDeletion;
	
		/**
		 Penultimate Insertion should be done after
		 performing morphological operations on ultimate
		 character
		 **/
		String penultimateInsertion;
	
		/**
		 Penultimate Deletion should be done after
		 performing morphological operations on ultimate
		 character
		 **/
		String penultimateDeletion;
		
		/**
		 The No. Of times: PUD should be performed
		 **/
		int nopud;
		
		/**
		 The No. Of times: UD should be performed
		 **/
		int noud;
	
		/**
		 The suffix of the applicable rule
		 **/
		String suffix;
	
		/**
		 The priority of the rule.
		 1: Highest, 2: Second highest
		 **/
		int priority;
	
		/**
		 The morph tree depth of the rule in the suffix morphtree.
		 depth=1 for rules that are applicable to individual words such as ai->e
		 depth=2 for rules that are applicable to morphologically processed words such as yo->e
		 **/
		int depth;

		/**
		 The category (noun, verb, ...) of the words the rule stems
		 **/
		String category;
	
		public boolean equals(Object o){
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getParadigm() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setParadigm(String paradigm) {
			
			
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
			
			
			return ultimateDeletion;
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
	
	
		/**
		 The delimiter in rules file
		 **/
		public static final String DELIMITER = ",";
	
		/**
		 True iff there exists multiple possible (Root,Suffix) combination for the same suffix.
		 **/
		public static final boolean MULTIPLE_POSSIBLE = false;
	
		/**
		 Initialise rule with given parameters.
		 Warning: Rule is not validated
		 @param paradigm
		 @param suffix
		 @param ultimateInsertion
		 @param ultimateDeletion
		 @param penultimateInsertion
		 @param penultimateDeletion
		 @param priority
		 */
		public StemmerRule(String paradigm, String suffix,
				String ultimateInsertion, String ultimateDeletion,
				String penultimateInsertion,
				String penultimateDeletion,
				int priority){
			// The seven parameters leave nopud, noud and depth out. Those fields need their own
			// setting.
			super();
			
			
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.stemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.stemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
		}
	
		/**
		 Default constructor.
		 */
		public StemmerRule(){
			super();
			
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.stemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.stemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
		}
	
		/**
		 Rule from one line of the suffix rules file, split on white space: the suffix (the end of
		 the word that selects the rule), the number of characters to strip, the category, the
		 paradigm and, optionally, the ultimate deletion, which is put back on the stripped word.
		 */
		public StemmerRule(String suffix, String length, String category, String[] fields, String line){
			this.suffix = suffix;
			this.category = category;
			this.paradigm = (fields.length > 3) ? fields[3] : null;
			this.ultimateDeletion = (fields.length > 4) ? fields[4] : "";
		}

		/**
		 Strips n characters off the token and puts the ultimate deletion back.
		 @return the stem, or null where the token does not end with the suffix or nothing of it
		 would be left
		 */
		public String apply(String token, int n){
			if(!token.endsWith(suffix) || token.length() <= n)
				return null;
			return token.substring(0, token.length() - n) + ultimateDeletion;
		}

		public String getFormerParadigm() {
			return paradigm;
		}

		public String getCategory() {
			return category;
		}

		/**
		 Applies a StemmerRule on a String and returns the result as a StemmerRuleResult.
		 @param token Token
		 @return StemmerRuleResult
		 */
		
		public StemmerRuleResult applyOn(String token){
			
			
			throw new Error("Unresolved compilation problem: \n\tWordlist cannot be resolved\n");
		}
	
	

		/**
		 * Per the field notes, ultimate insertion and deletion act on the stem before the ultimate
		 * suffix is added, and the penultimate steps follow them.
		 */
		private String performUltimateInsertionOn(String result) {
	
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		private String performPenultimateInsertionOn(String result) {
	
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		private String performPenultimateDeletionOn(String result) throws Exception {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		private String performUltimateDeletionOn(String result) throws Exception {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}

	
		public static void main(String args[]) {
			
			String line = "ाने 2 verb V_aa";
			System.out.println(new StemmerRule("ाने", "2", "verb", line.split("\\s+"), line).apply("प्रभवाने", 2));
		}
	}
