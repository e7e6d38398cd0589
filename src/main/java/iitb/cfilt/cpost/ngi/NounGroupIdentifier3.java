/*
 * Pairs a Vector of NgiResult records, each holding one token with its candidate tags, assigned
 * and final tag, set number and changed flag, with an int ngiState kept alongside them.
 */
package iitb.cfilt.cpost.ngi;

import java.util.Vector;

	/**
	 * Holds the per-token NgiResult list as ngioutput, exposed through getngiresults.
	 */
	public class NounGroupIdentifier3 {
	
		/**
		 * Starts as null, not as an empty Vector, so any code that reads it before a list is
		 * assigned must allow for null.
		 */
		Vector<NgiResult> ngioutput=null;
	
		/**
		 * Has no initializer, so as an int field it starts at 0.
		 */
		int ngiState;
	
		public NounGroupIdentifier3()
		{
	
		
		
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.ngi\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.ngi\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tMAResult cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	
	
		public void printfinaltags()
		{
		
			
			throw new Error("Unresolved compilation problem: \n");
	
		} 
	
	
		public Vector<NgiResult> getngiresults()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public static void main(String[] arg)
		{
			
			
			throw new Error("Unresolved compilation problems: \n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	}
