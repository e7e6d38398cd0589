package CPOST.src.iitb.cfilt.cpost.ngi;

import java.util.Vector;

import iitb.cfilt.cpost.ngi.NgiResult;

	/**
	 * Same shape as NounGroupIdentifier3: an NgiResult list plus a state int.
	 */
	public class NounGroupIdentifier9
	{
		/**
		 * No access modifier, so classes in the same package can read or replace this list
		 * directly, not only through getngiresults.
		 */
		Vector<NgiResult> ngioutput=null;
	
		/**
		 * Package-private like ngioutput, and 0 until assigned.
		 */
		int ngiState;
	
		public NounGroupIdentifier9()
		{
	
		
		
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.ngi\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.ngi\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tMAResult cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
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
