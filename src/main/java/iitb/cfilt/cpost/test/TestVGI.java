/*
 * Runs verb-group identification on Hindi text, one file line or one sentence at a time. Tokens
 * split on spaces go through Stemmer, then MorphologicalAnalyzer, then
 * VerbGroup7.identifyVerbGroups1, whose int array is returned or printed beside the tokens. The
 * tools are static fields set by either the constructor or main, so one of them must run before
 * the processing methods.
 */
package iitb.cfilt.cpost.test;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzer;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzerRuleReader;
import iitb.cfilt.cpost.ma.MorphologicallyAnalyzedToken;
import iitb.cfilt.cpost.newstemmer.StemmedToken;
import iitb.cfilt.cpost.newstemmer.Stemmer;
import iitb.cfilt.cpost.vgi.VerbGroup7;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class TestVGI {

	private static Stemmer stemmer;
	private static VerbGroup7 vb;
	private static MorphologicalAnalyzerRuleReader MAR;
	private static MorphologicalAnalyzer ma;
	/**
	 * Overwritten on every sentence, so these hold the intermediate results of the last sentence
	 * processed.
	 */
	public static Vector<StemmedToken> stemmedTokens;
	public static Vector<MorphologicallyAnalyzedToken> maTokens;

	/**
	 * Assigns the static tools, so each new instance replaces the tools shared by every caller.
	 */
	public TestVGI() {
			         stemmer = new Stemmer();
					 vb = new VerbGroup7();
					 MAR = new MorphologicalAnalyzerRuleReader();
					 ma = new MorphologicalAnalyzer();
	}

		/**
		 * Each non-blank line is one sentence, numbered from 1; an exception is printed and stops
		 * processing of the rest of the file.
		 */
		public static void doVGI_forFile(String inFile) {
			try {
	 		  BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(inFile),"UTF8"));
			  String line="";
			  int sentence_no = 1;
			  while( (line=bf.readLine()) !=null)
			  {
				  if(line.length() == 0){
					  continue;
			  	  }
				  System.out.println("Sentence:"+sentence_no+"\t");
				  sentence_no++;
			  	  String[] tokens = line.split(" ");
			      List l = Arrays.asList(tokens);
			      Vector<String> tokenList = new Vector<String> (l);
			      // This array is replaced by the result of identifyVerbGroups1 below.
			      int [] vgi = new int[tokenList.size()]	;

			      stemmedTokens = stemmer.stem(tokenList);
			      maTokens = ma.analyze(stemmedTokens);
			      vgi = vb.identifyVerbGroups1(maTokens);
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
			if (flagWithTags == true) {

				// Expects pieces like "a_[NN] b_[VM]": splitting on "]" gives "a_[NN" and "
				// b_[VM", and "_[" then yields words a and b, so rawSentence becomes " a b". A
				// piece without an underscore appends the previous token again, because token
				// keeps its old value.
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

			// rawSentence built from tags starts with a space, so the split yields an empty first
			// token.
			String[] tokens = rawSentence.split(" ");
			List l = Arrays.asList(tokens);
			Vector<String> tokenList = new Vector<String> (l);

			stemmedTokens = stemmer.stem(tokenList);
			maTokens = ma.analyze(stemmedTokens);
			return vb.identifyVerbGroups1(maTokens);
		}

		/**
		 * args[0] is the configuration file, read before the tools are created; args[1] is the
		 * input text file.
		 */
		public static void main(String[] args) {
			ConfigReader.read(args[0]);
			stemmer = new Stemmer();
			vb = new VerbGroup7();
			MAR = new MorphologicalAnalyzerRuleReader();
			ma = new MorphologicalAnalyzer();
			doVGI_forFile(args[1]);
		}

}
