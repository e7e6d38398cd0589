/*
 * Scores a part-of-speech tagger's output against gold tags, then applies noun-group and
 * verb-group corrections to each sentence and scores every stage. The tag file named by the
 * "CRF.tagfile" config key fills distinctTags, and its line order fixes each tag's row and column
 * in every confusion matrix. The test file is read one tagged word per line, and a blank line ends
 * a sentence. For each sentence the words are stemmed, then NGI and then VGI revise one shared tag
 * list in turn, so VGI sees NGI's changes. A matrix is updated after each stage and reports are
 * printed at the end. ConfigReader.read must run before testAccuracy, as main does, because the
 * tag file path comes from the config.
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

public class Tester_VGI_pref
{
	/**
	 * Loaded only by testAccuracy, so getTagNum and getNumTag work only after it has run; a tag
	 * not in the list gets -1 from indexOf, so every gold and predicted tag in the test file must
	 * appear in the tag file.
	 */
	public static Vector<String> distinctTags;
	/**
	 * Both flags start true but testAccuracy always overwrites them from its string arguments;
	 * only "true", ignoring case and surrounding spaces, turns a stage on.
	 */
	private static boolean VGI = true;
	private static boolean NGI = true;
	private static TestVGIdm tvgi;
	private static NounGroupIdentifier9 ngi;
	public static int getTagNum(String tag)
	{
		return distinctTags.indexOf(tag);
	}

	public static String getNumTag(int tagnum)
	{
		return distinctTags.get(tagnum);
	}
	/**
	 * Overwrites oldtags in place position by position, so both vectors must already be the same
	 * length; the assert is checked only when assertions are enabled.
	 */
	public static void copyTags(Vector<String> latesttags, Vector<String> oldtags)
	{
		assert latesttags.size() == oldtags.size() : "Fatal Error - latesttags.size != OldTags.size";
		for(int i=0;i<latesttags.size();i++)
		{
			oldtags.set(i,latesttags.get(i));
		}
	}
	public static void updateConfusionMatrix(Vector<String> words, 
	Vector<String> correcttags, Vector<String> answertags, int[][] confMatrix ) {
		// Passing a null mrv works here only because onlyMultTags is false, and that false check
		// short-circuits before mrv is read.
		updateConfusionMatrix(words, correcttags, answertags, confMatrix, null, false);
	}
	/**
	 * Rows are gold tags and columns are predicted tags. With onlyMultTags, a word whose stemmer
	 * result has at most one morph output is skipped, so only ambiguous words are counted; mrv
	 * must then line up with words index by index.
	 */
	public static void updateConfusionMatrix(Vector<String> words, 
			Vector<String> correcttags, Vector<String> answertags, int[][] confMatrix,Vector<MAResult> mrv,boolean onlyMultTags )
	{
		for(int i=0;i<words.size();i++)
		{
			if(onlyMultTags && mrv.get(i).getMorphOutputs().size()<=1){
				continue;				
			}
			else{
				confMatrix[getTagNum(correcttags.get(i))][getTagNum(answertags.get(i))]++;
			}
		}

	}

	public static void initConfMatrix(int[][] confMatrix,int size)
	{
		for(int i=0;i<size;i++)
		for(int j=0;j<size;j++)
		confMatrix[i][j] = 0;
	}

	/**
	 * Sums the tag's row except the diagonal, which counts the words whose gold tag was this tag
	 * but that were predicted as some other tag.
	 */
	public static int incorrectPerTag(int[][] confMatrix, int numTags, int tag)
	{
		int incorrect = 0;
		for(int j=0;j<numTags;j++)
		if(tag!=j)
		incorrect+=confMatrix[tag][j];
		return incorrect;
	}
	/**
	 * Accuracy is the diagonal over the row total, for example 8 correct and 2 wrong gives
	 * 100.0*8/10 = 80.0; a tag with no words gives 0/0, which in double arithmetic prints as NaN.
	 */
	public static double accuracyPerTag(int[][] confMatrix, int numTags, int tag)
	{
		int incorrectForTag = incorrectPerTag(confMatrix, numTags, tag);		
		int correctForTag = confMatrix[tag][tag];
		int totalForTag = correctForTag+incorrectForTag;
		return 100.0*correctForTag/totalForTag;

	}
	public static void printAccuracyReport(int[][] confMatrix, int numTags, boolean printFormattedMatrix, String name)
	{
		int total = 0;
		int correct = 0;
		System.out.println("\n" + name + " Per Tag Accuracy :\n");
		for(int i=0;i<numTags;i++)
		{
			System.out.print(getNumTag(i) + "\t");
			int incorrectForTag = incorrectPerTag(confMatrix,numTags,i);
			int correctForTag = confMatrix[i][i];
			int totalForTag = correctForTag+incorrectForTag;
			double accuracy = 100.0*correctForTag/totalForTag;

			System.out.println("Correct:" + correctForTag + "\tErrors:" + incorrectForTag + "\tTotal:" + totalForTag + "\tAccuracy:" + accuracy);

			correct+=correctForTag;
			// Each word falls in exactly one row, so the summed row totals equal the number of
			// words counted in this matrix.
			total+=totalForTag;
		}
		// Only Non-Zero
		System.out.println("\n" + name + " Confusion Matrix :\n");
		for(int i=0;i<numTags;i++)
		{
			System.out.print(getNumTag(i) + "\t");
			for(int j=0;j<numTags;j++)
			if(confMatrix[i][j]!=0)
			System.out.print(getNumTag(j) + ":" + confMatrix[i][j] + " ");
			System.out.println();
		}

		if(printFormattedMatrix)
		{
			System.out.print("\nConfusion Matrix (Formated) :\n\n\t");
			for(int i=0;i<numTags;i++)
			{
				System.out.print(getNumTag(i) + "\t");
			}
			System.out.println("");
			for(int i=0;i<numTags;i++)
			{			
				System.out.print(getNumTag(i) + "\t");
				for(int j=0;j<numTags;j++)
				System.out.print(confMatrix[i][j] + "\t");
				System.out.println();
			}
		}
		System.out.println("Total words : " + total);
		System.out.println("Correct words : " + correct);
		System.out.println("Accuracy : " + correct*100.0/total);
		System.out.println("\n");
	}

	/**
	 * Prints one row per tag with its CRF, NGI and VGI accuracy side by side, using the same
	 * per-tag formula as the reports.
	 */
	public static void printComparativeAccuracies(int[][] crfConfMatrix, int[][] ngiConfMatrix, int[][] vgiConfMatrix, int numTags)
	{
		System.out.print("\n\tCRF\tNGI\tVGI\n");
		for(int i=0;i<numTags;i++)
		{
			System.out.print(getNumTag(i) + "\t" + accuracyPerTag(crfConfMatrix,numTags,i) + "\t" + accuracyPerTag(ngiConfMatrix,numTags, i) + "\t" + accuracyPerTag(vgiConfMatrix,numTags, i) + "\n");
		}
	}

	public static void testAccuracy(String testfile,String resultfile,String finalFile, String flagVGI,String ngiflag)
	{
		int total=0;
		int correct=0;
		Vector<NgiResult> ngioutput = new Vector<NgiResult>();
		distinctTags = new Vector<String>();
		VGI = flagVGI.trim().equalsIgnoreCase("true");
		NGI = ngiflag.trim().equalsIgnoreCase("true");
		UTFWriter ob = null, obFinal = null;
		BufferedReader bf = null;
		try
		{
			// An existing output file is deleted first, so each run starts both outputs empty.
			File outfile = new File(resultfile);
			if(outfile.exists())
			{
				outfile.delete();
				outfile = new File(resultfile);
			}
			ob = new UTFWriter(outfile);

			File outfile1 = new File(finalFile);
			if(outfile1.exists())
			{
				outfile1.delete();
				outfile1 = new File(finalFile);
			}
			obFinal = new UTFWriter(outfile1);

			bf = new BufferedReader(new InputStreamReader(new FileInputStream(ConfigReader.get("CRF.tagfile")),"UTF8"));
			String line = "", oldtag="",newtag="",word = "";
			int l = 0, numTags = -1;
			while((line=bf.readLine())!=null)
			{
				// Each trimmed line is one tag, and its position becomes its matrix index.
				distinctTags.add(line.trim());
			}
			bf.close();



			numTags = distinctTags.size();
			int[][] confMatrix 			= new int[numTags][numTags];
			initConfMatrix(confMatrix,numTags);
			int[][] crfConfMatrix 		= new int[numTags][numTags];
			initConfMatrix(crfConfMatrix,numTags);
			int[][] crfConfMatrixMult 		= new int[numTags][numTags];
			initConfMatrix(crfConfMatrixMult,numTags);
			int[][] ngiConfMatrix 		= new int[numTags][numTags];
			initConfMatrix(ngiConfMatrix,numTags);
			int[][] vgiConfMatrix 		= new int[numTags][numTags];
			initConfMatrix(vgiConfMatrix,numTags);

			System.out.println("Reading file " + testfile);
			bf = new BufferedReader(new InputStreamReader(new FileInputStream(testfile),"UTF8"));
			line = "";
			Vector<String> words = new Vector<String>();
			Vector<String> oldtags = new Vector<String>();
			Vector<String> latesttags = new Vector<String>();
			Vector<String> crftags = new Vector<String>();
			Vector<String> vgitags =new Vector<String>();
			Vector<String> ngitags =new Vector<String>();
			String sentence = "";

			
			// The end of the file also ends the last sentence.
			while((line=bf.readLine())!=null || !words.isEmpty())
			{
				if(line!=null && line.length()!=0)
				{
					// The word is the first column, the gold tag the second to last and the
					// prediction the last, so "w\tX\tNN\tJJ" gives word w, gold NN and prediction
					// JJ, whatever columns lie between.
					String[] cols = line.split("\t");
					l = cols.length;
					word = cols[0].trim();
					oldtag = cols[l-2].trim();
					newtag = cols[l-1].trim();
					words.add(word);
					oldtags.add(oldtag);
					// The prediction starts in four lists: crftags keeps the raw tagger output,
					// ngitags and vgitags are later overwritten with each stage's result, and
					// latesttags collects all corrections.
					crftags.add(newtag);
					ngitags.add(newtag);
					vgitags.add(newtag);
					latesttags.add(newtag);
					sentence = sentence + word + " ";
				}
				else
				{
					// A leading blank line or two in a row give an empty sentence, which is skipped.
					if(words.isEmpty())
						continue;
					// Blank line ends a sentence: analyse its words morphologically
					l = sentence.length();
					int[] vga = new int[words.size()];
					NewStemmer dmstemmer = new NewStemmer();
					Vector<MAResult> mrv = new Vector<MAResult>();
					// This drops the trailing space added after each word.
					sentence = sentence.substring(0,l-1);
					// The tokens for stemming come from splitting the joined sentence on spaces,
					// so mrv lines up with words only as long as no word holds a space.
					String[] arr = sentence.split(" ");
					List lis = Arrays.asList(arr);
					Vector<String> tokenList = new Vector<String>(lis);
					for(int temp = 0; temp < tokenList.size(); temp++)
					{
						if(tokenList.get(temp)!=null)
						{
							MAResult Mar = dmstemmer.stem(tokenList.get(temp));
							mrv.add(Mar);
						}
					}
					boolean changed = false;
					
					updateConfusionMatrix(words, oldtags, crftags, crfConfMatrix);
					
					// CRF-MULT scores the raw tagger output on the words the stemmer finds
					// ambiguous only.
					updateConfusionMatrix(words, oldtags, crftags, crfConfMatrixMult,mrv ,true);
					//NGI 
					if(NGI)
					{
					ngi=new  NounGroupIdentifier9();
					// At this point latesttags still equals the tagger output, and NGI's results
					// are indexed by word position.
					ngi.nounGroupIdentify(mrv, latesttags);
					ngi.printfinaltags(); 
					ngioutput = ngi.getngiresults();

					for(int i =0; i< words.size(); i++)
					{
						// A change is taken only when NGI flags it and its new tag does not start
						// with "V"; verb tags are left for the VGI stage.
						if(ngioutput.get(i).getchanged()&&
								!ngioutput.get(i).getfinaltag().startsWith("V"))
						{
							System.out.println("NGI: Ch " + i + " " + words.get(i) + " from " + latesttags.get(i) + " to " + ngioutput.get(i).getfinaltag() + "\n");
							latesttags.set(i,ngioutput.get(i).getfinaltag());
							changed = true;
						}
					}
										
					// If NGI is off, ngitags keeps the tagger output and ngiConfMatrix stays all
					// zero, so its report shows zero totals and NaN accuracies.
					copyTags(latesttags, ngitags) ; 
					updateConfusionMatrix(words, oldtags, ngitags, ngiConfMatrix);
					}
					if(VGI)
					{
					tvgi = new TestVGIdm();
					// vga holds one value per word: 0 leaves the tag alone, 1 sets VM and anything
					// above 1 sets VAUX, so {0,1,2} keeps word 0, makes word 1 VM and makes word 2
					// VAUX.
					vga = tvgi.doVGI_forSentence(mrv);
					for(int i =0; i< words.size(); i++)
					{
						if(vga[i]>0)
						{
							if(vga[i]>1)
							{
								if(!(latesttags.get(i).equals("VAUX")))
								{
									System.out.println("Ch " + i + " " + words.get(i) + " from " + latesttags.get(i) + " to VAUX \n");
									latesttags.set(i,"VAUX");
									changed=true;
								}
							}
							else
							{
								if(!(latesttags.get(i).equals("VM")))
								{
									System.out.println("Ch " + i + " " + words.get(i) + " from " + latesttags.get(i) + " to VM \n");
									latesttags.set(i,"VM");
									changed=true;
								}
							}
						}
					}
					
					copyTags(latesttags, vgitags) ; 
					updateConfusionMatrix(words, oldtags, vgitags, vgiConfMatrix);
					}
					
					// The final outputs use latesttags, the result after every enabled stage, and
					// the file named by finalFile gets entries like "w_[ NN ] ".
					for(int i =0; i< words.size(); i++)
					{	
						obFinal.writeUTF(words.get(i) + "_[ " + latesttags.get(i) + " ] ");
						total++;
						if(latesttags.get(i).equals(oldtags.get(i)))
						{
							correct++;
							ob.writeUTF(words.get(i) + " : " + latesttags.get(i) + "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(oldtags.get(i))]++;
							// Words that end up correct are logged anyway when any stage had them
							// wrong, which shows where a later stage repaired an earlier error.
							if(!crftags.get(i).equals(oldtags.get(i))||!ngitags.get(i).equals(oldtags.get(i))||!vgitags.get(i).equals(oldtags.get(i)))
								System.out.println("Finally Correct: " + i + " " + words.get(i) + "\tCor: " + oldtags.get(i) + "\tcrf: " + crftags.get(i) + "\tngi: " + ngitags.get(i) + "\tvgi: " + vgitags.get(i) + "\n");
						}
						else
						{
							ob.writeUTF(words.get(i) + " : " + latesttags.get(i) + " Cor : " + oldtags.get(i) + "\n");
							System.out.println("Finally Error: " + i + " " + words.get(i) + "\tCor: " + oldtags.get(i) + "\tcrf: " + crftags.get(i) + "\tngi: " + ngitags.get(i) + "\tvgi: " + vgitags.get(i) + "\n");
							confMatrix[getTagNum(oldtags.get(i))][getTagNum(latesttags.get(i))]++;
						}
					}
					// The sentence is printed only when NGI or VGI changed at least one tag.
					if(changed)
					{
						System.out.println(sentence);
					}
					ob.writeUTF("\n");
					obFinal.writeUTF("\n");
					sentence="";
					// Clearing words also lets the loop stop at the end of the file, since its
					// condition stays true while words is not empty.
					words.clear();
					oldtags.clear();
					crftags.clear();
					ngitags.clear();
					vgitags.clear();
					latesttags.clear();
				}
			}
			// Reports are printed only after the last sentence, so each one covers the whole test
			// file.
			printAccuracyReport(crfConfMatrix, numTags, false, "CRF");
			printAccuracyReport(crfConfMatrixMult, numTags, false, "CRF-MULT");
			printAccuracyReport(ngiConfMatrix, numTags, false, "NGI");
			printAccuracyReport(vgiConfMatrix, numTags, false, "VGI");
			printComparativeAccuracies(crfConfMatrix, ngiConfMatrix, vgiConfMatrix, numTags);
			System.out.println("Done!");
		}
		catch(Exception e)
		{
			System.out.println(e.toString());
			e.printStackTrace();
		}
		finally
		{
			// Each writer and the reader is closed only when it was opened, whether the run
			// finished or an exception was caught.
			try
			{
				if(ob!=null)
					ob.close();
				if(obFinal!=null)
					obFinal.close();
				if(bf!=null)
					bf.close();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args)
	{
		// args[0] is the config file; args[1] to args[5] are the test file, the per-word result
		// file, the final tagged file, the VGI flag and the NGI flag.
		ConfigReader.read(args[0].trim());
		testAccuracy(args[1].trim(),args[2].trim(),args[3].trim(),args[4].trim(),args[5].trim());
	}
}
