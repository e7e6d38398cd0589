package iitb.cfilt.cpost.ngi;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.MorphOutput2;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.lexicon.Lex;
import iitb.cfilt.cpost.lexicon.LexReader;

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
	
		/**
		 * Read once, for setset.
		 */
		private static LexReader lexicon;
	
		public NgiResult()
		{
	
		
			
			postags = new Vector<String>();
			Token = "";
			assignedTag = "";
			finalTag = "";
			set = 0;
			changed = false;
		}
	
	
		public NgiResult(String Token)
		{
	
		
			
			this();
			this.Token = Token;
			setpostags(Token);
			setset();
		}
	
	
		/**
		 * The token of a stemmer result and the tag assigned to it; postags are the categories of
		 * its analyses, the final tag starts as the assigned one.
		 */
		public NgiResult(MAResult Mar, String assignedTag)
		{
			this.Token = Mar.getToken();
			this.postags = stemmerCategories(Mar);
			this.assignedTag = assignedTag;
			this.finalTag = assignedTag;
			this.changed = false;
			setset();
		}
	
		/**
		 * The distinct categories of the analyses, in the order the stemmer gave them.
		 */
		private static Vector<String> stemmerCategories(MAResult Mar)
		{
			Vector<String> categories = new Vector<String>();
			for (MorphOutput2 mo : Mar.getMorphOutputs())
				if (!categories.contains(mo.getStemmerResult().getCategory()))
					categories.add(mo.getStemmerResult().getCategory());
			return categories;
		}
	
	
		public Vector<String> getpostags()
		{
			
			
			return postags;
		}
	
	
		public String getToken()
		{
			
			
			return Token;
		}
	
	
		public String getassignedTag()
		{
			
			
			return assignedTag;
		}
	
	
		public String getfinaltag()
		{
			
			
			return finalTag;
		}
	
	
		public int getset()
		{
			
			
			return set;
		}

		public boolean getchanged()
		{
			
			
			return changed;
		}
	
	
		/**
		 * This overload and the Vector one below share a name. A bare null argument matches both
		 * and is ambiguous without a cast.
		 */
		public void setpostags(String Token)
		{
			
			
			NewStemmer dmstemmer = new NewStemmer();
			MAResult Mar = dmstemmer.stem(Token);
			setpostags(stemmerCategories(Mar));
		}
	
	
		public void setpostags(Vector<String> postags)
		{
			
			
			this.postags = postags;
		}
	
	
		public void setToken(String Token)
		{
			
			
			this.Token = Token;
		}
	
	
		public void setassignedTag(String assignedTag)
		{
			
			
			this.assignedTag = assignedTag;
		}
	
	
		public void setfinalTag(String finalTag)
		{
			
			
			this.finalTag = finalTag;
		}
	
	
		/**
		 * No parameter. Whatever it stores in set is not chosen by the caller.
		 */
		public void setset()
		{
			
			
			// The set comes from the categories of the token in the lexicon (lexicon.LexReader) and
			// of its stemmer analyses (postags), each named with its tag in the tagset:
			// 4 demonstrative (DEM), 3 adjective (JJ), 2 intensifier (INTF), 1 quantifier (QF) or
			// ordinal (QO), 0 any other word. The first that fits, in that order, is taken.
			Vector<String> categories = new Vector<String>(postags);
			if (lexicon == null)
				lexicon = new LexReader();
			for (Lex lex : lexicon.getLexResults(Token))
				categories.add(lex.getCategory());
			if (categories.contains("demonstrative"))
				set = 4;
			else if (categories.contains("adjective"))
				set = 3;
			else if (categories.contains("intensifier"))
				set = 2;
			else if (categories.contains("quantifier") || categories.contains("ordinal"))
				set = 1;
			else
				set = 0;
		}
	
	
		public void setchanged(boolean changed)
		{
			
			
			this.changed = changed;
		}
	
	
		public void printresults()
		{
			
			
			System.out.println(Token + "\t" + postags + "\t" + assignedTag + "\t" + finalTag + "\tset " + set
					+ (changed ? "\tchanged" : ""));
		}
	
	
		public static void main(String args[]) 
		{
			
			
			ConfigReader.read(args[0]);
			NewStemmer dmstemmer = new NewStemmer();
			String[] tokens = "राम खाना खाता है .".split(" ");
			String[] tags = { "NN", "NN", "VM", "VAUX", "SYM" };
			for (int i = 0; i < tokens.length; i++) {
				MAResult Mar = dmstemmer.stem(tokens[i]);
				new NgiResult(Mar, tags[i]).printresults();
			}
		}
	}
