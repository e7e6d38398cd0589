/*
 * Runs verb-group identification with the dmstemmer pipeline: each space-separated token is
 * stemmed on its own by NewStemmer into an MAResult, and the list goes to
 * VerbGroup9.identifyVerbGroups1. Input can be a file of sentences, a raw or tagged sentence, or
 * MAResults already built. The stemmer, the verb-group tool and the working vector are static
 * fields set by the constructor or main before processing.
 */
package iitb.cfilt.cpost.test;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.vgi.VerbGroup9;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class TestVGIdm {

	private static NewStemmer dmstemmer;
	private static VerbGroup9 vb;
	private static MAResult Mar;
	/**
	 * Replaced on every call; the MAResult overload stores the caller's vector itself here.
	 */
	private static Vector<MAResult> mrv;

	public TestVGIdm() {
			         	dmstemmer = new NewStemmer();
					 	vb = new VerbGroup9();
						mrv = new Vector<MAResult>();
	}

		/**
		 * Blank lines are skipped and sentences are not numbered; any exception is printed and
		 * ends processing of the file.
		 */
		public static void doVGI_forFile(String inFile) {
			try {
	 		  BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(inFile),"UTF8"));
			  String line="";
			  while( (line=bf.readLine()) !=null)
			  {
				  if(line.length() == 0){
					  continue;
			  	  }

			  	  String[] tokens = line.split(" ");
			      List l = Arrays.asList(tokens);
			      Vector<String> tokenList = new Vector<String> (l);
			      int [] vgi = new int[tokenList.size()]	;
			      // each line is analysed on its own
			      mrv = new Vector<MAResult>();
			      for (int temp=0;temp<tokenList.size();temp++)
			      	{
			      		// Empty strings left by consecutive spaces are not stemmed, so mrv can be
			      		// shorter than tokens.
			      		if (!tokenList.get(temp).contentEquals(" ")&&!tokenList.get(temp).contentEquals(""))
			      		{
			      		Mar = dmstemmer.stem(tokenList.get(temp));
			          mrv.add(Mar);
			      		}
			      	}
			      vgi = vb.identifyVerbGroups1(mrv);
			      System.out.println("");
			      for(int i =0;i<vgi.length;i++) {
			    		  System.out.print(tokens[i]+"- "+vgi[i]+"\t");
			      }
			      System.out.println("");
			  }
			}catch(Exception e)
			  {
				  e.printStackTrace();
			  }
		}

		public int[] doVGI_forSentence(String sentence, boolean flagWithTags) {

			String rawSentence = "";
			// Tags are stripped as in TestVGI, so a tagged sentence yields a leading space before
			// the first word.
			if (flagWithTags == true) {

				String[] taggedWords = sentence.split("\\]");
				String token = "";

				for (int i = 0; i < taggedWords.length; i++) {
					if (taggedWords[i].contains("_")) {
						String[] taggedWordComponents = taggedWords[i].split("_\\[");
						if (!taggedWordComponents[0].trim().isEmpty()) {
							token = taggedWordComponents[0].trim();
						} else {
							token = ".";
						}
					}
					if (!token.isEmpty())
						rawSentence += " " + token;
				}
				
			} else {
				rawSentence = sentence;
			}

			String[] tokens = rawSentence.split(" ");
			List l = Arrays.asList(tokens);
			Vector<String> tokenList = new Vector<String> (l);
			mrv = new Vector<MAResult>();
      for (int temp=0;temp<tokenList.size();temp++)
      {
      		// split never yields null, so every token is stemmed here, including the empty first
      		// one produced by a leading space.
      		if (tokenList.get(temp)!=null)
      		{
      		Mar = dmstemmer.stem(tokenList.get(temp));
          mrv.add(Mar);
      		}
      }
			return vb.identifyVerbGroups1(mrv);
		}

		/**
		 * Skips stemming and hands the caller's MAResults straight to VerbGroup9.
		 */
		public int[] doVGI_forSentence(Vector<MAResult> maresultv) {

			mrv = maresultv;
			return vb.identifyVerbGroups1(mrv);
		}
		
		/**
		 * args[0] is the configuration file, read first; args[1] is the text file to process.
		 */
		public static void main(String[] args) {
			ConfigReader.read(args[0]);
			dmstemmer = new NewStemmer();
			vb = new VerbGroup9();
			doVGI_forFile(args[1]);
		}


}
