/*
 * Scores a tagger's output against gold tags in a tab-separated test file, one
 * blank-line-delimited sentence at a time. Each testAccuracy overload first fills the shared
 * static distinctTags from the file named by the "CRF.tagfile" config key, and getTagNum and
 * getNumTag map tags to confusion-matrix indexes through it, so they only work after that load.
 * For each sentence the assigned tags may be overridden from verb group results (and, in the
 * five-argument form, noun group results), then compared with the gold tag, written to the result
 * file and counted. Overall accuracy, per-tag figures and the confusion matrix are then printed.
 * main reads the config and runs the five-argument form.
 */
package iitb.cfilt.cpost.crfpp;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.UTFWriter;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.ngi.NgiResult;
import iitb.cfilt.cpost.ngi.NounGroupIdentifier9;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class Testerdm {
   /**
    * Position in this vector is a tag's row and column in the confusion matrix; each testAccuracy
    * call replaces it.
    */
   public static Vector<String> distinctTags;
   /**
    * Both flags start true and are only changed by a flag string equal to "true" or "false"
    * (case-insensitive); any other string keeps the current value, including one left by an
    * earlier call.
    */
   private static boolean VGI = true;
   private static boolean NGI = true;
   
   private static iitb.cfilt.cpost.test.TestVGIdm tvgi;
   private static NounGroupIdentifier9 ngi;

   /**
    * Returns -1 for a tag absent from the tag file; using that as a matrix index throws, which
    * ends the run through the catch block of testAccuracy.
    */
   public static int getTagNum(String tag) {
      return distinctTags.indexOf(tag);
   }

   /**
    * Inverse of getTagNum; throws for an index outside the tag list.
    */
   public static String getNumTag(int tagnum) {
      return distinctTags.get(tagnum);
   }

   /**
    * Test the Accuracy of the tagger on the given testfile.
    * Each line of the testfile is tab separated and holds the word in the first column,
    * the correct tag in the second last and the assigned tag in the last column;
    * a blank line ends a sentence.
    * Also writes the newly assigned tag for every word.
    */
   public static void testAccuracy(String testfile,String resultfile,String flagVGI) {
	      int total = 0;
	      int correct = 0;
	      distinctTags = new Vector<String>();
	      
	      // Only this verb group flag is read here; this overload never runs noun group
	      // identification.
	      if(flagVGI.trim().equalsIgnoreCase("true"))
	    	  VGI=true;
	      else if(flagVGI.trim().equalsIgnoreCase("false"))
	    	  VGI=false;
	      
	      UTFWriter ob = null;
	      BufferedReader bf = null;
	      try {
	         // An existing result file is deleted so the writer starts from an empty file.
	         File outfile = new File(resultfile);
	         if (outfile.exists()) {
	            outfile.delete();
	            outfile = new File(resultfile);
	         }
	         ob = new UTFWriter(outfile);

	         // One tag per line, trimmed; a blank line in the tag file adds an empty-string tag.
	         bf = new BufferedReader(new InputStreamReader(new FileInputStream(ConfigReader.get("CRF.tagfile")),"UTF8"));
	         String line = "";
	         while ((line = bf.readLine()) != null)
	            distinctTags.add(line.trim());
	         bf.close();

	         // Rows index the assigned tag and columns the gold tag.
	         int[][] confMatrix = new int[distinctTags.size()][distinctTags.size()];
	         for (int i = 0; i < distinctTags.size(); i++)
	            for (int j = 0; j < distinctTags.size(); j++)
	               confMatrix[i][j] = 0;

	         bf = new BufferedReader(new InputStreamReader(new FileInputStream(testfile),"UTF8"));
	         line = "";
	         Vector<String> words = new Vector<String>();
	         Vector<String> oldtags = new Vector<String>();
	         Vector<String> newtags=new Vector<String>();

	         String sentence = "";

	         // The end of the file also ends the last sentence.
	         while ((line = bf.readLine()) != null || !words.isEmpty()) {
	            if (line != null && line.length() != 0) {
	               // A line needs at least two tab-separated columns, or cols[l-2] throws. For
	               // "w\tA\tGOLD\tPRED" the word is w, the gold tag GOLD and the assigned tag
	               // PRED; middle columns are ignored.
	               String[] cols = line.split("\t");
	               int l = cols.length;
	               
	               String word = cols[0].trim();
	               String oldtag = cols[l-2].trim();
	               String newtag = cols[l-1].trim();

	               words.add(word);
	               oldtags.add(oldtag);
	               newtags.add(newtag);
	               
	               // Words are joined with one trailing space each, which is stripped before verb
	               // group identification.
	               sentence += word + " ";
	            } else {
	               int l = sentence.length();
	               
	               // All zeros by default, so with VGI off or an empty sentence no tag is
	               // overridden.
	               int[] vga=new int[words.size()];
	               
	               
		
				// An empty sentence, from a leading blank line or two in a row, has no verb groups.
				if (VGI && l > 0) {
					// Strips the trailing space.
					sentence = sentence.substring(0, l - 1);
					// A fresh identifier is built for every sentence.
					tvgi = new iitb.cfilt.cpost.test.TestVGIdm();

				    vga = tvgi.doVGI_forSentence(sentence, false);
				}
	               
	               // Example of the override below: vga 100 forces NN, 3 forces VAUX, 1 forces VM,
	               // and 0 or less leaves the assigned tag alone.
	               for (int i = 0; i < words.size(); i++) {
	               	
						// 1 marks a main verb, 100 a noun, any other positive value an auxiliary
						if (VGI && vga[i] > 0) {
							if (vga[i] > 1) {
								if (vga[i] == 100) {
									if (!newtags.get(i).equals("NN")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to "
												+ "NN \n");
										
										newtags.set(i,"NN");
									}
								} else {
									if (!newtags.get(i).equals("VAUX")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to "
												+ "VAUX \n");
										newtags.set(i,"VAUX");
									}
								}
							} else {
								if (!newtags.get(i).equals("VM")) {
									System.out.println("Changing tag for "
											+ words.get(i) + " from " + newtags.get(i)
											+ " to " + "VM \n");
									newtags.set(i,"VM");
								}
							}
						}
	               
	                  
	                  // Counting happens after the override, so accuracy measures the corrected
	                  // tags.
	                  total++;
	                  if (newtags.get(i).equals(oldtags.get(i))) {
	                     correct++;
	                     ob.writeUTF(words.get(i)+" : "+newtags.get(i) + "\n");
	                     // A match adds to the diagonal cell of the gold tag.
	                     confMatrix[getTagNum(oldtags.get(i))][getTagNum(oldtags.get(i))]++;
	                  } else {
	                     ob.writeUTF(words.get(i)+" : "+newtags.get(i) + " Correct tag : "+ oldtags.get(i) + "\n");
	                     System.out.println("Tag : "+newtags.get(i)+",Correct tag : "+ oldtags.get(i)+"\tWord : "+words.get(i)+"\t" + total + "\n");
	                     // Example: assigned NN with gold VM adds one to confMatrix[index of
	                     // NN][index of VM].
	                     confMatrix[getTagNum(newtags.get(i))][getTagNum(oldtags.get(i))]++;
	                  }
	            
	               }

	               // Mirrors the input's blank line between sentences.
	               ob.writeUTF("\n");

	               // Resetting all four buffers keeps indexes aligned for the next sentence.
	               sentence = "";
	               words.clear();
	               oldtags.clear();
	               newtags.clear();
	            }
	         }

	         System.out.println("Total words : " + total);
	         System.out.println("Correct words : " + correct);
	         // With no words read, total is 0 and the floating-point division prints NaN.
	         System.out.println("Accuracy : " + correct * 100.0 / total);

	         System.out.println("\n");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	            int incorrect = 0;
	            // Summing row i off the diagonal counts words assigned tag i whose gold tag
	            // differs. Example: diagonal 8 and 2 elsewhere in the row give 80.0; a row of
	            // zeros gives NaN.
	            for (int j = 0; j < distinctTags.size(); j++)
	               if (i != j)
	                  incorrect += confMatrix[i][j];
	            double accuracy = 100.0 * confMatrix[i][i] / (confMatrix[i][i] + incorrect);
	            System.out.println("Correct:"+confMatrix[i][i] + "\tErrors:"+ incorrect + "\tTotal:"+ (confMatrix[i][i] + incorrect) + "\tAccuracy:"+ accuracy);
	         }

	         System.out.println("\nConfusion Matrix :\n");
	         // Sparse listing: only non-zero cells, each shown with its gold tag.
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	            for (int j = 0; j < distinctTags.size(); j++) {
	               if (confMatrix[i][j] != 0) {
	                  System.out.print(getNumTag(j) + ":" + confMatrix[i][j] + " ");
	               }
	            }
	            System.out.println();

	         }

	         // Full grid, with gold tags as column headers and assigned tags as row headers.
	         System.out.print("\nConfusion Matrix (Formated) :\n\n\t");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	         }
	         System.out.println("");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");

	            for (int j = 0; j < distinctTags.size(); j++) {
	               System.out.print(confMatrix[i][j] + "\t");
	            }
	            System.out.println();
	         }

	         System.out.println("Done!");

	      } catch (Exception e) {
	         System.out.println(e.toString());
	         e.printStackTrace();
	      } finally {
	         try {
	            if (ob != null)
	               ob.close();
	            if (bf != null)
	               bf.close();
	         } catch (Exception e) {
	            e.printStackTrace();
	         }
	      }
	   }
   
   
   /**
    * Test the Accuracy of the tagger on the given testfile, optionally applying
    * verb group and noun group identification to the assigned tags.
    * Each line of the testfile is tab separated and holds the word in the first column,
    * the correct tag in the second last and the assigned tag in the last column;
    * a blank line ends a sentence.
    * Also writes the newly assigned tag for every word.
    */
   public static void testAccuracy(String testfile,String resultfile,String finalFile,String flagVGI, String ngiflag) {
	      // Same counting as the three-argument form, but it also writes a tagged-text file.
	      int total = 0;
	      int correct = 0;
	      // Holds the noun group results of the latest sentence when NGI is on.
	      Vector<NgiResult> ngioutput = new Vector<NgiResult>();
	      distinctTags = new Vector<String>();
	      
	      
	      if(flagVGI.trim().equalsIgnoreCase("true"))
	    	  VGI=true;
	      else if(flagVGI.trim().equalsIgnoreCase("false"))
	    	  VGI=false;
	      
         // Same rule as the verb group flag: only "true" or "false" change NGI.
         if( ngiflag.trim().equalsIgnoreCase("true"))
            NGI = true;
         else if( ngiflag.trim().equalsIgnoreCase("false"))
        	NGI = false;

	      UTFWriter ob = null, obFinal = null;
	      BufferedReader bf = null;
	      try {
	         File outfile = new File(resultfile);
	         if (outfile.exists()) {
	            outfile.delete();
	            outfile = new File(resultfile);
	         }
	         ob = new UTFWriter(outfile);
	         
	         // The final file receives each word as word_[ TAG ], with one sentence per line.
	         File outfile1 =new File(finalFile);
	         if(outfile1.exists()){
	        	 outfile1.delete();
	        	 outfile1 = new File(finalFile);
	         }
	         obFinal = new UTFWriter(outfile1);
	         
	         bf = new BufferedReader(new InputStreamReader(new FileInputStream(ConfigReader.get("CRF.tagfile")),"UTF8"));
	         String line = "";
	         while ((line = bf.readLine()) != null)
	            distinctTags.add(line.trim());
	         bf.close();

	         int[][] confMatrix = new int[distinctTags.size()][distinctTags.size()];
	         for (int i = 0; i < distinctTags.size(); i++)
	            for (int j = 0; j < distinctTags.size(); j++)
	               confMatrix[i][j] = 0;

	         bf = new BufferedReader(new InputStreamReader(new FileInputStream(testfile),"UTF8"));
	         line = "";
	         Vector<String> words = new Vector<String>();
	         Vector<String> oldtags = new Vector<String>();
	         Vector<String> newtags=new Vector<String>();

	         String sentence = "";

	         while ((line = bf.readLine()) != null || !words.isEmpty()) {
	            if (line != null && line.length() != 0) {
	               String[] cols = line.split("\t");
	               int l = cols.length;
	               
	               String word = cols[0].trim();
	               String oldtag = cols[l-2].trim();
	               String newtag = cols[l-1].trim();

	               words.add(word);
	               oldtags.add(oldtag);
	               newtags.add(newtag);
	               
	               sentence += word + " ";
	            } else {
	               // A leading blank line or two in a row give an empty sentence, which is skipped.
	               if (words.isEmpty())
	                  continue;
	               // The sentence here is never empty, because the empty case was skipped above.
	               int l = sentence.length();
	               
	               int[] vga=new int[words.size()];
	               // A new stemmer and result list are made per sentence.
	               NewStemmer dmstemmer = new NewStemmer();
	               Vector<MAResult> mrv =new Vector<MAResult>();
	      
		           // Strips the trailing space added after each word.
		           sentence = sentence.substring(0, l - 1);
		           
		           // Splitting on single spaces gives one token per word when words hold no
		           // spaces, so mrv lines up with words by index.
		           String[] tokens=sentence.split(" ");

		           List lis = Arrays.asList(tokens);
				    
				   Vector<String> tokenList = new Vector<String> (lis);
					
					
					for(int temp=0; temp < tokenList.size(); temp++)
		          	{
						if(tokenList.get(temp) != null){
			          		// One analysis per token, kept in sentence order.
			          		MAResult Mar = dmstemmer.stem(tokenList.get(temp));
			          		mrv.add(Mar);
						}
		          	}
		           
		           if (VGI) {
							tvgi = new iitb.cfilt.cpost.test.TestVGIdm();
		
						    // This overload takes the stemmer analyses instead of the raw sentence
						    // text.
						    vga = tvgi.doVGI_forSentence(mrv);
						}
		           
		           
                   
                   if(NGI){
                	   ngi=new NounGroupIdentifier9();
                	   // The noun group identifier sees the assigned tags before the verb group
                	   // overrides in the loop below are applied.
                	   ngi.nounGroupIdentify(mrv,newtags);
                	   ngi.printfinaltags();
                	   // Results are read below by word position, one per word.
                	   ngioutput = ngi.getngiresults();
                   }	               
	               // Example of the verb group override below: vga 100 forces NN, 3 forces VAUX, 1
	               // forces VM, and 0 or less leaves the tag alone.
	               for (int i = 0; i < words.size(); i++) {
	               	
						// 1 marks a main verb, 100 a noun, any other positive value an auxiliary
						if (VGI && vga[i] > 0) {
							if (vga[i] > 1) {
								if (vga[i] == 100) {
									if (!newtags.get(i).equals("NN")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to "
												+ "NN \n");
										
										newtags.set(i,"NN");
									}
								} else {
									if (!newtags.get(i).equals("VAUX")) {
										System.out.println("Changing tag for "
												+ words.get(i) + " from "
												+ newtags.get(i) + " to "
												+ "VAUX \n");
										newtags.set(i,"VAUX");
									}
								}
							} else {
								if (!newtags.get(i).equals("VM")) {
									System.out.println("Changing tag for "
											+ words.get(i) + " from " + newtags.get(i)
											+ " to " + "VM \n");
									newtags.set(i,"VM");
								}
							}
						}
						
						// Applied after the verb group step, so a changed noun group tag can
						// replace a tag set there, unless the noun group tag starts with "V",
						// which is ignored.
						if(NGI && ngioutput.get(i).getchanged()){
							if(!ngioutput.get(i).getfinaltag().startsWith("V")){
								newtags.set(i,ngioutput.get(i).getfinaltag());
							}
							
						}
	                  
                  // The final file records the tag after both overrides.
                  obFinal.writeUTF(words.get(i)+"_[ "+newtags.get(i)+" ] ");
	                  total++;
	                  if (newtags.get(i).equals(oldtags.get(i))) {
	                     correct++;
	                     ob.writeUTF(words.get(i)+" : "+newtags.get(i) + "\n");
	                     // A match adds to the diagonal cell of the gold tag.
	                     confMatrix[getTagNum(oldtags.get(i))][getTagNum(oldtags.get(i))]++;
	                  } else {
	                     ob.writeUTF(words.get(i)+" : "+newtags.get(i) + " Correct tag : "+ oldtags.get(i) + "\n");
	                     System.out.println("Tag : "+newtags.get(i)+",Correct tag : "+ oldtags.get(i)+"\tWord : "+words.get(i)+"\t" + total + "\n");
	                     // A mismatch adds to the cell at assigned-tag row and gold-tag column.
	                     confMatrix[getTagNum(newtags.get(i))][getTagNum(oldtags.get(i))]++;
	                  }
	            
	               }

	               ob.writeUTF("\n");
	               // Both output files get a blank line, or end the line, after each sentence.
	               obFinal.writeUTF("\n");

	               // Resetting all buffers keeps indexes aligned for the next sentence.
	               sentence = "";
	               words.clear();
	               oldtags.clear();
	               newtags.clear();
	            }
	         }

	         System.out.println("Total words : " + total);
	         System.out.println("Correct words : " + correct);
	         // With no words read, total is 0 and this prints NaN.
	         System.out.println("Accuracy : " + correct * 100.0 / total);

	         System.out.println("\n");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	            // Row i off the diagonal counts words wrongly given tag i; a row of zeros gives
	            // NaN accuracy.
	            int incorrect = 0;
	            for (int j = 0; j < distinctTags.size(); j++)
	               if (i != j)
	                  incorrect += confMatrix[i][j];
	            double accuracy = 100.0 * confMatrix[i][i] / (confMatrix[i][i] + incorrect);
	            System.out.println("Correct:"+confMatrix[i][i] + "\tErrors:"+ incorrect + "\tTotal:"+ (confMatrix[i][i] + incorrect) + "\tAccuracy:"+ accuracy);
	         }

	         // The printed reports follow the same layout as the three-argument form.
	         System.out.println("\nConfusion Matrix :\n");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	            for (int j = 0; j < distinctTags.size(); j++) {
	               if (confMatrix[i][j] != 0) {
	                  System.out.print(getNumTag(j) + ":" + confMatrix[i][j] + " ");
	               }
	            }
	            System.out.println();

	         }

	         System.out.print("\nConfusion Matrix (Formated) :\n\n\t");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");
	         }
	         System.out.println("");
	         for (int i = 0; i < distinctTags.size(); i++) {
	            System.out.print(getNumTag(i) + "\t");

	            for (int j = 0; j < distinctTags.size(); j++) {
	               System.out.print(confMatrix[i][j] + "\t");
	            }
	            System.out.println();
	         }

	         System.out.println("Done!");

	      } catch (Exception e) {
	         System.out.println(e.toString());
	         e.printStackTrace();
	         // Unlike the other overload, failures propagate to the caller wrapped in a
	         // RuntimeException, after the finally block closes all three streams.
	         throw new RuntimeException(e);
	      } finally {
	         try {
	            if (ob != null)
	               ob.close();
	            if (obFinal != null)
	               obFinal.close();
	            if (bf != null)
	               bf.close();
	         } catch (Exception e) {
	            e.printStackTrace();
	         }
	      }
	   }

   
   /**
    * Expects six arguments: config path, test file, result file, final file, verb group flag and
    * noun group flag; fewer throws ArrayIndexOutOfBoundsException.
    */
   public static void main(String[] args) {
		// read tagger config file
		ConfigReader.read(args[0].trim());
		// The config must be read first, since testAccuracy looks up the tag file through
		// ConfigReader.
		testAccuracy(args[1].trim(), args[2].trim(), args[3].trim(), args[4].trim(), args[5].trim());
   }
}
