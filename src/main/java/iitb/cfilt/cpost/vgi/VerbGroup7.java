package iitb.cfilt.cpost.vgi;

import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.ma.*;
import iitb.cfilt.cpost.stemmer.*;
import iitb.cfilt.cpost.utils.*;

/**
 * Standalone driver that stems and morphologically analyzes each token of one fixed Hindi
 * sentence. Nothing is printed, and any exception is only traced.
 */
public class VerbGroup7 {
	private static VerbGroupIdentifierRuleReader vgr;
	public static void main(String[] args){
		// Created before the rule reader, which reads its file names from
		// ConfigReader.getInstance().
		ConfigReader configReader = ConfigReader.getInstance("C:\\softwares\\Coling\\config.xml");
		vgr = new VerbGroupIdentifierRuleReader();
		Stemmer stemmer = new Stemmer(configReader.getStemmerPath());
		try{
			StemmedToken token;
			
			HindiTokenizer tokenizer = new HindiTokenizer();
			Vector<String> output = tokenizer.tokenizeText("कहा चला गया उसने तो मुझे ग़लत समझ लिया है|");
			for (String string : output) {
				// Null and empty tokens from the tokenizer are skipped.
				if(string != null && !string.equals("")){
					Vector<MorphologicallyAnalyzedToken> analysisResultOfCurrentWord= new Vector<MorphologicallyAnalyzedToken>();
					
					token = stemmer.getStem(string);
					Vector<StemmedToken> s = new Vector<StemmedToken>();
					s.add(token);
					
					// Only the analyses of the first stemmed token are taken, and each pass
					// overwrites the previous result.
					analysisResultOfCurrentWord=MorphologicalAnalyzerRuleReader.getMorohologicalAnalyzerRuleReader().getMorphResults(s).elementAt(0);
					
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}			
}
