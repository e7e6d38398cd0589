package CPOST.src.iitb.cfilt.cpost.test;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import CPOST.src.iitb.cfilt.cpost.ConfigReader;
import CPOST.src.iitb.cfilt.cpost.morph.*;
import CPOST.src.iitb.cfilt.cpost.stemmer.*;
import CPOST.src.iitb.cfilt.cpost.vgi.*;

/**
 * This class tests a combination of Stemmer, morphological analyzer and verb grouping.
 */
public class TestVGI {

	/**
	 * Shared static instances. Both the constructor and main assign them, and each new TestVGI
	 * replaces them.
	 */
	static Stemmer stemmer;
	static VerbGroup7 vb;
	static MorphologicalAnalyzerRuleReader MAR;
	static MorphologicalAnalyzer ma;
	static Vector<StemmedToken> stemmedTokens;
	static Vector<MorphologicallyAnalyzedToken> maTokens;

	public TestVGI() {
		super();
		stemmer = new Stemmer();
		vb = new VerbGroup7();
		MAR = new MorphologicalAnalyzerRuleReader();
		ma = new MorphologicalAnalyzer();
	}
    
    /**
     * Reads the whole file as UTF-8 and joins its lines with single spaces, then stems, analyzes
     * and groups it in one pass. The static fields must already be set. Any exception, including a
     * NullPointerException from unset fields, prints only "Incorrect File".
     */
    static public void doVGI_forFile(String inFile) {
    	try {
    		FileInputStream instream = new FileInputStream(inFile);
    		BufferedReader in = new BufferedReader(new InputStreamReader(instream,"UTF8"));
    	    String str = null;
    	    String text = "";
    	    
            while ((str = in.readLine()) != null) {
            	text += str;
            	text += " ";
            }
            in.close();
            // stem the whole text, analyze it and group its verbs
            stemmedTokens = stemmer.stem(text);
            maTokens = ma.analyze(stemmedTokens);
            vb.identifyVerbGroups(maTokens, true);
        } catch (Exception e) {
        	System.out.println("Incorrect File");
        }
	}
	
    /**
     * Returns the counts from identifyVerbGroups; main reads indices 0 to 14.
     */
    public int[] doVGI_forSentence(String sentence, boolean flagWithTags) {
        // stem the sentence, analyze it and group its verbs
        stemmedTokens = stemmer.stem(sentence);
        maTokens = ma.analyze(stemmedTokens);
        return vb.identifyVerbGroups(maTokens, flagWithTags);
    }
    
    static public void main(String args[]) {
    	int vgGoodness[] = new int[15];
    	long userDefinedEndTime, userDefinedStartTime;
		ConfigReader.setPropertyFile("C:\\Users\\example\\workspace\\NMT\\CPOST\\config\\CPOST.properties");     
    	stemmer = new Stemmer();
        vb = new VerbGroup7();
        MAR = new MorphologicalAnalyzerRuleReader();
 	    ma = new MorphologicalAnalyzer();
 	    userDefinedStartTime = System.currentTimeMillis();

    	// The constructor builds fresh instances that replace the ones main just assigned. The
    	// timing covers that construction as well as the sentence.
    	vgGoodness = new TestVGI().doVGI_forSentence("परिसर में साक्षात्कार आयोजित किया गया। ", true);
    	
        userDefinedEndTime = System.currentTimeMillis();
        System.out.println("TagTag  "+vgGoodness[0] + "  TagRight  "+vgGoodness[1] + "  TagRight(without tag)  "+vgGoodness[2] + "  VMTag  "+vgGoodness[3] + "  VMTagRight  "+vgGoodness[4] + "  VMTagRight(without tag)  "+vgGoodness[5] + "  VMTagWrong  "+vgGoodness[6] + "  PspTag  "+vgGoodness[7] + "  PspTagRight  "+vgGoodness[8] + "  PspTagRight(without tag)  "+vgGoodness[9] + "  PspTagWrong  "+vgGoodness[10] + "  PspTotal  "+vgGoodness[11] + "  Stemming Calls  "+vgGoodness[12]+ "  UnAmbword  "+vgGoodness[13]+ "  Ambword  "+vgGoodness[14]+"  Time  "+ (userDefinedEndTime-userDefinedStartTime));
        System.out.println("");
    }
}
