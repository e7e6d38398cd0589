package CPOST.src.iitb.cfilt.cpost.test;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import CPOST.src.iitb.cfilt.cpost.ConfigReader;
import CPOST.src.iitb.cfilt.cpost.stemmer.*;
import CPOST.src.iitb.cfilt.cpost.vgi.*;

public class TestVGIdm {

	/**
	 * Shared static instances. Only the constructor sets mrv, so an instance must exist before
	 * doVGI_forFile runs.
	 */
	static NewStemmer dmstemmer;
	static VerbGroup9 vb;
	static MAResult mrv;

	public TestVGIdm() {
		super();
		dmstemmer = new NewStemmer();
		vb = new VerbGroup9();
		mrv = new MAResult();
	}
    
    /**
     * Reads the file as UTF-8, joins its lines with single spaces and scores the whole text in one
     * pass. Any exception prints only "Incorrect File".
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
            // stem the text with derivational morphology and check its tags against the verb groups
            String stemmed = Mar.dmstemmer(dmstemmer.applyStemmer(text));
            mrv.setSentence(stemmed, true);
            Mar.vgGoodness(vb.vgSetArrayList(stemmed), mrv);
        } catch (Exception e) {
        	System.out.println("Incorrect File");
        }
	}
	
    /**
     * main reads indices 0 to 14 of the returned array.
     */
    public int[] doVGI_forSentence(String sentence, boolean flagWithTags) {
        // stem the sentence with derivational morphology and check its tags against the verb groups
        String stemmed = Mar.dmstemmer(dmstemmer.applyStemmer(sentence));
        mrv.setSentence(stemmed, flagWithTags);
        return Mar.vgGoodness(vb.vgSetArrayList(stemmed), mrv);
    }
    
    static public void main(String args[]) {
    	int vgGoodness[] = new int[15];
    	long userDefinedEndTime, userDefinedStartTime;     
		ConfigReader.setPropertyFile("C:\\Users\\example\\workspace\\NMT\\CPOST\\config\\CPOST.properties");     
    	dmstemmer = new NewStemmer();
        vb = new VerbGroup9();
 	    userDefinedStartTime = System.currentTimeMillis();

    	// Building the instance also sets mrv, which main does not assign itself. It also replaces
    	// the stemmer and verb grouper made just above.
    	vgGoodness = new TestVGIdm().doVGI_forSentence("यह एक लड़का है।", true);
    	
        userDefinedEndTime = System.currentTimeMillis();
        System.out.println("TagTag  "+vgGoodness[0] + "  TagRight  "+vgGoodness[1] + "  TagRight(without tag)  "+vgGoodness[2] + "  VMTag  "+vgGoodness[3] + "  VMTagRight  "+vgGoodness[4] + "  VMTagRight(without tag)  "+vgGoodness[5] + "  VMTagWrong  "+vgGoodness[6] + "  PspTag  "+vgGoodness[7] + "  PspTagRight  "+vgGoodness[8] + "  PspTagRight(without tag)  "+vgGoodness[9] + "  PspTagWrong  "+vgGoodness[10] + "  PspTotal  "+vgGoodness[11] + "  Stemming Calls  "+vgGoodness[12]+ "  UnAmbword  "+vgGoodness[13]+ "  Ambword  "+vgGoodness[14]+"  Time  "+ (userDefinedEndTime-userDefinedStartTime));
        System.out.println("");
    }
}
