package iitb.cfilt.cpost.crfpp;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.UTFWriter;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.MorphOutput2;
import iitb.cfilt.cpost.dmstemmer.MorphResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;
import iitb.cfilt.cpost.lexicon.LexReader;
import iitb.cfilt.cpost.lexicon.LexRuleReader;
import iitb.cfilt.cpost.vgi.VerbGroup9;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Vector;

/**
 * Creates the CRF feature file for the POS tagger from a POS annotated file,
 * using the DM stemmer and the VGI verb group identification
 * 
 *
 */
public class DMFileFormer {
	private static VerbGroup9 vg;

	public static Vector<String> categories;

	public static Vector<String> tagcats;

	public static Vector<String> distinctTags;
	private static boolean noNN_NNP_Distinction = true;
	private static boolean VGI = true;
	private static boolean doPoSTagging = true;
	private static boolean useMorphFeatures = true;

	/**
	 * Load the distincttags from the file
	 */
	public static Vector<String> getDistinctTags() {
		Vector<String> distinctTags = new Vector<String>();
		try {
			String tagFile = ConfigReader.get("CRF.tagfile");
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					new FileInputStream(tagFile), "UTF8"));
			{
				String line = "";
				while ((line = bf.readLine()) != null) {
					String vals[] = line.split(" ");
					StringBuilder sb = new StringBuilder();
					for (String s : vals)
						if (s.trim().length() > 0)
							sb.append(s).append(" ");
					line = sb.toString().trim();
					distinctTags.add(line.trim());
				}
				bf.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return distinctTags;
	}

	/**
	 * Initialize the two data structures needed for using VGI algorithm
	 */
	public static void setCategoriesAndTagmaps(Vector<String> categories,
			Vector<String> tagcats) throws Exception {
		String tagCatMapFile = ConfigReader.get("HMM.tagCat");
		BufferedReader bf = new BufferedReader(new InputStreamReader(
				new FileInputStream(tagCatMapFile), "UTF8"));

		String line = "";
		while ((line = bf.readLine()) != null) {

			String temp[] = line.split("-");
			categories.add(temp[1].trim());
			tagcats.add(temp[0].trim());
		}
		bf.close();
	}

	/**
	 * Deletes the file is it exists and create it again. Essentially ensures
	 * zero size of the new file
	 * @param fileName
	 * @throws Exception
	 */
	public static File forceCreateFile(String fileName) throws Exception {
		File file = new File(fileName);
		if (file.exists())
		{
			file.delete();
			file = new File(fileName);
		}
		file.createNewFile();
		return file;
	}
	
	/**
	 * Creates the file anew with zero size and returns a UTFWriter on it
	 * @param fileName
	 * @throws Exception
	 */
	public static UTFWriter createUTFWriter(String fileName) throws Exception {
		File file = forceCreateFile(fileName);
		return new UTFWriter(file);
	}

	/**
	 * In some cases we have a composite tag, but for some utility tasks, we
	 * might want to use a standard (simpler version) of the tag, e.g. NNP for
	 * NNPC, NN for NNC and JJ for JJC
	 * 
	 * @param intag
	 */
	public static String extractBaseTagFromCompundTag(String intag) {
		String tag = intag;
		if (intag.equals("NNPC"))
			tag = "NNP";
		else if (intag.equals("NNC"))
			tag = "NN";
		else if (intag.equals("JJC"))
			tag = "JJ";
		return tag;
	}

	/**
	 * For case where we have to group all NNP and NN as NN
	 * 
	 * @param intag
	 */
	public static String editTagIfNeeded(String intag) {
		String tag = extractBaseTagFromCompundTag(intag);
		if (noNN_NNP_Distinction && (tag.equals("NNP")))
			tag = "NN";
		return tag;
	}

	/**
	 * Return distinct categories to which a token belongs to in the morph
	 * output
	 * 
	 * @param mar
	 */
	public static Vector<String> getCategoriesForToken(MAResult mar) {
		Vector<String> Categories = new Vector<String>();
		for (int j = 0; j < mar.getMorphOutputs().size(); j++) {

			if (!Categories.contains(mar.getMorphOutputs().get(j)
					.getStemmerResult().getCategory()))
				Categories.add(mar.getMorphOutputs()
						.get(j).getStemmerResult().getCategory());
		}
		Collections.sort(Categories);
		return Categories;
	}

	/**
	 * Check whether the vector is null or empty
	 * 
	 * @param vec
	 */
	public static boolean nonEmpty(Vector<Object> vec) {
		if (vec == null || vec.isEmpty())
			return false;
		else
			return true;
	}

	/**
	 * Check whether the vector is non-null and its first morph output has a
	 * populated morph analysis
	 * 
	 * @param mroutputs
	 */
	public static boolean nonEmptyMorphOutput(Vector<MorphOutput2> mroutputs) {
		if ((mroutputs == null || mroutputs.isEmpty()) ||
				(mroutputs.get(0).getMorphAnalysis() ==null || mroutputs.get(0).getMorphAnalysis().isEmpty()))
		{                
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns a processed feature for the string. If the feature does not have
	 * a value, its converted to "Null". Spaces in the string are removed. If the
	 * feature string is having a space character, that causes parsing problems
	 * for CRFPP.
	 * @param inFeature
	 */
	public static String processFeature(String inFeature)
	{
		String feature = inFeature;
		if (inFeature == null || inFeature.trim().equals(""))
			feature = "Null";
		feature = feature.replaceAll(" ", "");
		return feature;
	}

	/**
	 * Returns a string consisting of morph features in the morph analysis of
	 * the word. Each feature is a tab separated column.
	 * @param mroutputs
	 */
	public static String getMorphFeatureString(Vector<MorphOutput2> mroutputs) {
		String morphFeatures = "null\tnull\tnull\tnull\tnull\tnull\tnull";
		if (useMorphFeatures && nonEmptyMorphOutput(mroutputs)) {
			MorphResult mRes = mroutputs.get(0).getMorphAnalysis().get(0);

			String aspect = processFeature(mRes.getAspect());
			String cas =processFeature(mRes.getCAse());
			String gender =processFeature(mRes.getGender());
			String mood =processFeature(mRes.getMode());
			String number =processFeature(mRes.getNumber());
			String person =processFeature(mRes.getPerson());
			String tense =processFeature(mRes.getTense());

			morphFeatures = aspect + "\t" + cas + "\t" + gender + "\t" + mood
					+ "\t" + number + "\t" + person + "\t" + tense;
		}

		return morphFeatures;
	}

	/**
	 * Extracts the suffix of the token.
	 * @param mroutputs
	 */
	public static String getSuffix(Vector<MorphOutput2> mroutputs) {
		String suffix = "NoSuff";
		if (nonEmptyMorphOutput(mroutputs) && mroutputs.get(0)
				.getStemmerResult() != null) {
			suffix = mroutputs.get(0).getStemmerResult().getSuffix();
			if (suffix == null || suffix.trim().equals(""))
				suffix = "NoSuff";
		}
		return suffix;
	}

	/**
	 * Returns consecutive suffixes of size 1,2,3,4 and prefixes of 
	 * size 1,2,3,4 as the features. Initial 4 tab separated tokens are 
	 * the suffixes, followed by the word length and then the 4 prefixes.
	 * If feature does not exist, as the word is smaller than this size, a value
	 * "No" is used to indicate the same.
	 * @param curr_word
	 */
	public static String getSuffixLenPrefixString(String curr_word) {
		int len = curr_word.length();
		String s1 = "No", s2 = "No", s3 = "No", s4 = "No";
		String p1 = "No", p2 = "No", p3 = "No", p4 = "No";
		if (len >= 4) {
			s1 = curr_word.substring(len - 1);
			s2 = curr_word.substring(len - 2);
			s3 = curr_word.substring(len - 3);
			s4 = curr_word.substring(len - 4);

			p1 = curr_word.substring(0, 1);
			p2 = curr_word.substring(0, 2);
			p3 = curr_word.substring(0, 3);
			p4 = curr_word.substring(0, 4);
		} else if (len >= 3) {
			s1 = curr_word.substring(len - 1);
			s2 = curr_word.substring(len - 2);
			s3 = curr_word.substring(len - 3);

			p1 = curr_word.substring(0, 1);
			p2 = curr_word.substring(0, 2);
			p3 = curr_word.substring(0, 3);
		} else if (len >= 2) {
			s1 = curr_word.substring(len - 1);
			s2 = curr_word.substring(len - 2);
			p1 = curr_word.substring(0, 1);
			p2 = curr_word.substring(0, 2);
		} else if (len >= 1) {
			s1 = curr_word.substring(len - 1);
			p1 = curr_word.substring(0, 1);
		}

		String combined_suffixes = s1 + "\t" + s2 + "\t" + s3 + "\t" + s4
				+ "\t";
		String combined_prefixes = p1 + "\t" + p2 + "\t" + p3 + "\t" + p4
				+ "\t";
		return combined_suffixes + Integer.toString(len) +  "\t" + combined_prefixes;
	}

	/**
	 * Calls another function with all arguments and flagUseMorphFeatures set to true
	 */
	public static void CreateFile(String inFile, String outFile, String flag,
			String flagVGI, String flagtags) {
		CreateFile(inFile, outFile, flag, flagVGI, flagtags, "true");
	}
/**
 * Create a CRF format file from the POS annotated training files.
 * From the morphological analysis of the tokens, it also extracts the morphological
 * Features and Suffix.
 * @param inFile	Pos annotated data file
 * @param outFile	Name of the output feature file
 * @param flag	True to merge NNP into NN, false to keep NN and NNP separate
 * @param flagVGI	Controls whether VGI discriminative verb identification is used
 * @param flagtags  Controls whether POS tagging model (features) need to be generated
 * @param flagUseMorphFeatures Controls whether morphological features are used
 */
	public static void CreateFile(String inFile, String outFile,
			String flag, String flagVGI, String flagtags, String flagUseMorphFeatures) {
		LexReader lr = new LexReader();
		LexRuleReader lrr = new LexRuleReader();
		NewStemmer stemmerDM = new NewStemmer(lr, lrr);
		UTFWriter ob = null;
		BufferedReader bf = null;
		try {			 
			noNN_NNP_Distinction = flag.equalsIgnoreCase("true");
			VGI = flagVGI.equalsIgnoreCase("true");
			doPoSTagging = flagtags.equalsIgnoreCase("true");
			useMorphFeatures = flagUseMorphFeatures.equalsIgnoreCase("true");
			distinctTags = getDistinctTags();
			categories = new Vector<String>();
			tagcats = new Vector<String>();
			setCategoriesAndTagmaps(categories, tagcats);
			ob = createUTFWriter(outFile);
			float rVaux = 0, pVaux = 0, nVaux = 0;
			float rVm = 0, pVm = 0, nVm = 0;
			bf = new BufferedReader(new InputStreamReader(
					new FileInputStream(inFile), "UTF8"));
			{
				String line = "";
				while ((line = bf.readLine()) != null) {
					if (line.length() != 0) {
						Vector<String> words = new Vector<String>();
						Vector<String> labels = new Vector<String>();
						String taggedWords[] = line.split("\\]");
						Vector<MAResult> mrv = new Vector<MAResult>();
						for (int i = 0; i < taggedWords.length; i++) {
							if (taggedWords[i].contains("_")) {
								String taggedWordComponents[] = taggedWords[i]
										.split("_\\[");
								String token;
								if (!taggedWordComponents[0].trim().equals(""))
									token = taggedWordComponents[0].trim();
								else{
									token = ".";
								}
								words.add(token);
									
								String tag = taggedWordComponents[1].trim();
								tag = editTagIfNeeded(tag);
								labels.add(tag);
								MAResult mr = stemmerDM.stem(token);
								mr.printDetail();
								mrv.add(mr);
							} else {
								System.out.println("XXError: no _ found in word " + taggedWords[i]);
							}
						}
						if(doPoSTagging)
						{
						 
							int vga[] = null;
							if (VGI) {
								vga = vg.identifyVerbGroups1(mrv);
							}
	
							for (int i = 0; i < mrv.size(); i++) {
								
								Vector<String> Categories = getCategoriesForToken(mrv.get(i));
								String AS = "";
								Vector<Integer> catFlags = new Vector<Integer>();
								for (int j = 0; j < categories.size(); j++)
								{
									catFlags.add(0);
								}
	
								if (labels.get(i).equals("VAUX")) {
									rVaux++;
								}
								if (labels.get(i).equals("VM")) {
									rVm++;
								}
								Vector<MorphOutput2> mroutputs = mrv.get(i).getMorphOutputs();
								String suffix = getSuffix(mroutputs);
								String morphFeatures = getMorphFeatureString(mroutputs);
	
								if (mrv.get(i).getMorphOutputs() != null
										&& !mrv.get(i).getMorphOutputs().isEmpty()
										&& mrv.get(i).getMorphOutputs().get(0)
												.getDetailSuffixesAnalysis() != null
										&& !mrv
												.get(i).getMorphOutputs().get(0)
												.getDetailSuffixesAnalysis()
												.isEmpty()
										&& mrv.get(i).getMorphOutputs().get(0)
												.getDetailSuffixesAnalysis()
												.get(0) != null) {
	
									String suff = mrv
											.get(i).getMorphOutputs().get(0)
											.getDetailSuffixesAnalysis()
											.get(0).getSuffix();
									if (suff == null || suff.trim().equals(""))
										suff = "Null";
									morphFeatures = morphFeatures + "\t" + suff;
								} else {
									morphFeatures = morphFeatures + "\t" + "null";
								}
	
								if (VGI && (vga[i] > 0)) { // THis is a verb
															// group token
	
									if (vga[i] > 1) { // this is a verb_aux
										pVaux++;
										if (labels.get(i).equals("VAUX")) {
											nVaux++;
										}
										AS = "verb_aux";
										catFlags.set(categories.indexOf("verb_aux"), 1);
	
									} else {
										pVm++;
										if (labels.get(i).equals("VM")) {
											nVm++;
										}
										AS = "verb";
										catFlags.set(categories.indexOf("verb"), 1);
									}
	
								} else {
									AS = "";
									for (int j = 0; j < Categories.size(); j++) {
										AS = AS + Categories.get(j) + "*";
										catFlags.set(categories.indexOf(Categories.get(j)),1);
									}
									int l = AS.length();
									if (l > 0) {
										AS = AS.substring(0, l - 1);
									}
								}
								if (AS == null || AS.trim().equals("")) {
									AS = "unknown";
									if (lr.symbols.contains(mrv.get(i)
											.getToken()))
										AS = "SYM";
								}
								
								String cats = "";
								for (int j = 0; j < categories.size(); j++)
									cats = cats + Integer.toString(catFlags.get(j))+"\t";
								
								String crfFeatureString = words.get(i) + "\t" + AS
										+ "\t" + cats + suffix + "\t" +  getSuffixLenPrefixString(words.get(i)) + morphFeatures +  "\t"
										+ labels.get(i) + "\n";
								ob.writeUTF(crfFeatureString);
							}
						}
						else
						{
							// without POS tagging, no separator line is written for this sentence
							continue;
						}
					}

					ob.writeUTF("\n");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			try {
				if (bf != null)
					bf.close();
				if (ob != null)
					ob.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @param args Command line arguments:
	 * args[0] configuration file read by ConfigReader
	 * args[1] Name of input POS annotated training file
	 * args[2] Name of CRF++ feature file that needs to be created
	 * args[3] true: to merge NNP into NN
	 *         false: to keep NN and NNP separate
	 * args[4] true: to discriminate between VAUX/VM using VGI algorithm
	 * args[5] true: to generate the POS tagging features
	 * args[6] true: to use morphological features like aspect, case, gender, number, person, tense
	 */
	public static void main(String args[]) {
		if(args.length != 7)
		{
			System.out.println("DMFileFormer: 7 arguments needed (did you include useMorphFlag), only " +args.length+" provided\n");
			return;
		}
		ConfigReader.read(args[0]);
		vg = new VerbGroup9();
		CreateFile(args[1].trim(), args[2].trim(), args[3].trim(), args[4].trim(), args[5].trim(), args[6].trim());
	}
	
}
