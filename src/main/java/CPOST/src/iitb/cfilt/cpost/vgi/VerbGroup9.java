package CPOST.src.iitb.cfilt.cpost.vgi;

import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.newstemmer.*;
import iitb.cfilt.cpost.utils.*;

/**
 * Driver like VerbGroup7, but NewStemmer stems and analyzes in a single call. The results are
 * discarded.
 */
public class VerbGroup9 {
	private static VerbGroupIdentifierRuleReader vgr;
	public static void main(String[] args){
		ConfigReader configReader = ConfigReader.getInstance("D:\\Coling\\config.xml");
		vgr = new VerbGroupIdentifierRuleReader();
		NewStemmer stemmer = new NewStemmer(configReader.getStemmerPath());
		try{
			MAResult token;
			
			HindiTokenizer tokenizer = new HindiTokenizer();
			Vector<String> output = tokenizer.tokenizeText("तो मुझे पता है क्या मुझे |");
			for (String string : output) {
				
				// Null and empty tokens are skipped before stemming.
				if(string != null && !string.equals("")){
					token = stemmer.runStemAndMA(string);
					
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}			
}
