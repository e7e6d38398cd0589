package iitb.cfilt.cpost.stemmer;

	/**
	 * One suffix rule of a paradigm. DELIMITER separates fields in the rules file. DELIMITER and
	 * MULTIPLE_POSSIBLE are compile-time constants, so classes that read them hold the value in
	 * their own compiled code and must be recompiled if either changes.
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
		 * Takes Object, so this overrides Object.equals rather than overloading it.
		 */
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
			// Explicit call to Object's constructor, which would run implicitly anyway.
			super();
			
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.stemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.stemmer\"\n\tThe import iitb cannot be resolved\n\tWordlist cannot be resolved\n");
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
	
		/**
		 * Declares throws Exception, unlike the insertion methods. Any caller chaining these steps
		 * must catch or propagate it.
		 */
		private String performPenultimateDeletionOn(String result) throws Exception {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		/**
		 * Like the penultimate deletion, this declares a checked Exception, so the ultimate and
		 * penultimate deletions can't be called from code that only handles unchecked exceptions.
		 */
		private String performUltimateDeletionOn(String result) throws Exception {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}

	
		public static void main(String args[]) {
			
			throw new Error("Unresolved compilation problem: \n");
		}
	}
