/*
 * Loads the config named by the first argument, builds the verb-group rule reader, then splits one
 * fixed Hindi sentence into tokens and runs NewStemmer on each non-empty one; nothing is printed,
 * and any exception is only traced.
 */
package CPOST.src.iitb.cfilt.cpost.vgi;

import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.utils.*;
import iitb.cfilt.cpost.vgi.VerbGroupIdentifierRuleReader;

public class VerbGroup9 {
	private static VerbGroupIdentifierRuleReader vgr;
	public static void main(String[] args){
		// args[0] is read outside the try, so starting with no argument ends main with an
		// exception before any stemming.
		ConfigReader configReader = ConfigReader.getInstance(args[0]);
		vgr = new VerbGroupIdentifierRuleReader();
		NewStemmer stemmer = new NewStemmer();
		try{
			MAResult result;
			
			HindiTokenizer tokenizer = new HindiTokenizer();
			Vector<String> output = tokenizer.tokenizeText("तो मुझे पता है क्या मुझे |");
			for (String word : output) {
				
				if(word != null && !word.equals("")){
					result = stemmer.stem(word);
					
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}			
}
