package iitb.cfilt.cpost.ngi;

import java.util.Vector;

	/**
	 * Per-token record for noun group identification: the token, its candidate POS tags, an
	 * assigned tag, a final tag, a set number and a changed flag. Unlike StemmerRuleResult it is
	 * not Serializable.
	 */
	public class NgiResult {
	
		/**
		 * Vector synchronizes each single call. A read-then-update sequence on this list still
		 * needs its own locking.
		 */
		private Vector<String> postags;
	
		/**
		 * The constructor, setToken and setpostags(String) all name their parameter Token. Inside
		 * them this field must be reached as this.Token, or the assignment goes to the parameter.
		 */
		private String Token;
	
		private String assignedTag;
	
		private String finalTag;
	
		/**
		 * setset() takes no argument, so callers cannot pick this value through it.
		 */
		private int set;
	
		private boolean changed;
	
		public NgiResult()
		{
	
		
			
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.ngi\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.ngi\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	
	
		public NgiResult(String Token)
		{
	
		
			
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.ngi\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.ngi\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	
	
		public Vector<String> getpostags()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getToken()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getassignedTag()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public String getfinaltag()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public int getset()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}

		public boolean getchanged()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		/**
		 * This overload and the Vector one below share a name. A bare null argument matches both
		 * and is ambiguous without a cast.
		 */
		public void setpostags(String Token)
		{
			
			
			throw new Error("Unresolved compilation problems: \n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	
	
		public void setpostags(Vector<String> postags)
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setToken(String Token)
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setassignedTag(String assignedTag)
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setfinalTag(String finalTag)
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		/**
		 * No parameter. Whatever it stores in set is not chosen by the caller.
		 */
		public void setset()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void setchanged(boolean changed)
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public void printresults()
		{
			
			
			throw new Error("Unresolved compilation problem: \n");
		}
	
	
		public static void main(String args[]) 
		{
			
			
			throw new Error("Unresolved compilation problems: \n\tConfigReader cannot be resolved\n\tNewStemmer cannot be resolved to a type\n\tNewStemmer cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n\tMAResult cannot be resolved to a type\n");
		}
	}
