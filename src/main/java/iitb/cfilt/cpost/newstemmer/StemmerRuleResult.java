package iitb.cfilt.cpost.newstemmer;

import java.io.Serializable;
import java.util.LinkedList;

	/**
	 * One result of applying a stemmer rule: root, paradigm, category, ultimate deletion and the
	 * suffix list. No field is transient, so all five are written when an instance is serialized.
	 * Keep serialVersionUID fixed so saved forms stay readable after changes to the class.
	 */
	public class StemmerRuleResult implements Comparable, Serializable {
	
		/**
		 Serial Version ID
		 **/
		private static final long serialVersionUID = -158865165318986691L;
	
		/**
		 The root of the word
		 **/
		String root;
		
		/**
		 The paradigm of the suffix
		 **/
		String paradigm;
	
		//Field for storing category
		String category;
	
		/**
		 The ultimate deletion of the rule
		 **/
		String ultimateDeletion;
		
		//The list of suffixes
		LinkedList<String> suffixList; 
	
		public String getUltimateDeletion() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
	
		public void setUltimateDeletion(String ultimateDeletion) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getParadigm() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setParadigm(String paradigm) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		
		public String getRoot() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setRoot(String root) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		
		public LinkedList<String> getSuffixList() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setSuffixList(LinkedList<String> suffixList) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getCategory() {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setCategory(String category) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		
		/**
		 * Takes a single suffix. The constructor below that takes a String suffix is the
		 * one-suffix form of the list-taking one.
		 */
		public void addSuffix(String suffix) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
		/**
		 Create a Stemmer Result with these fields
		 @param root
		 @param paradigm
		 @param ultimateDeletion
		 @param suffixList
		 */
		public StemmerRuleResult(String root,String paradigm,String ultimateDeletion,LinkedList<String> suffixList){
			
			
			throw new Error("Unresolved compilation problem: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n");
		}
	
	
		/**
		 Copy Constructor
		 */
		public StemmerRuleResult(StemmerRuleResult srr){
			
			
			throw new Error("Unresolved compilation problem: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n");
		}
	
		/**
		 * This and the next constructor differ only in the type of the last argument (String or
		 * LinkedList<String>). A bare null there matches both and will not compile without a cast.
		 */
		public StemmerRuleResult(String root,String paradigm,String category, String ultimateDeletion, String suffix){
			
			
			throw new Error("Unresolved compilation problem: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n");
		}
	
		public StemmerRuleResult(String root,String paradigm,String category,String ultimateDeletion, LinkedList<String> suffixList){
			
			
			throw new Error("Unresolved compilation problem: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n");
		}
	
		/**
		 Overrides the toString of object.
		 @return A String representation of this object.
		 */
		@Override
		public String toString(){
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		/**
		 * Returns the size of the suffix list
		 * 
		 */
		public int getSuffixSize(){
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
	
		/**
		 Compares this StemmerRuleResult with another object.
		 @param o
		 @return boolean true or false
		 **/
		@Override
		public boolean equals(Object o){
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		/**
		 * Comparable is raw here, so this accepts any Object. Passing something other than a
		 * StemmerRuleResult is not caught at compile time.
		 */
		public int compareTo(Object o) {
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public static void main(String [] args){
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	}
