/*
 * Loads the stemming rule files of the configured locale into static tables and stems a token by
 * looking up its endings in the suffix table. populate must run before any apply method: it picks
 * ten file paths by locale, and createAllRules builds fresh tables and feeds each file line by
 * line through hashIt, which routes every line by file name to the parser for one table.
 * applySuffixReplacementRulesOn and its two variants cut the token's endings of each length, fetch
 * the rules filed under that ending and length, and let StemmerRule.apply strip the word. They
 * keep the results that checkForSuffixPriority passes. The tables are shared static state and are
 * filled only once per class load.
 */
package iitb.cfilt.cpost.stemmer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;

public class StemmerRuleReader
{
	/**
	 * Ending of the word => length field of the rule line, kept as text such as "2" => rules; the
	 * three apply methods read only this table.
	 */
	private static HashMap<String, HashMap<String, Vector<StemmerRule>>> suffixReplacementRuleHash;
	/**
	 * Maps each line's first field to its last and its last to its first, so a later line can
	 * overwrite either direction.
	 */
	private static HashMap<String, String> specialCharactersRuleHash;
	/**
	 * Maps the first field to the third field of each irregularVerbs line; a repeated first field
	 * keeps the last line's value.
	 */
	private static HashMap<String, String> irregularVerbHash;
	/**
	 * Every irregularVerbs line as its first three fields, in file order, repeats included.
	 */
	private static Vector<Vector<String>> irregularVerbVector;
	/**
	 * Maps the first field to the last field of each uniqueSuffix line; a one-field line maps that
	 * field to itself.
	 */
	private static HashMap<String, String> uniqueSuffixReplacementRuleHash;
	/**
	 * Each trimmed auxiliaryVerbs line mapped to itself, so the map works as a set.
	 */
	private static HashMap<String, String> auxiliaryVerbHash;
	/**
	 * First field => second field => a vector holding the fourth field; the third field is
	 * dropped, and a repeated first field replaces the whole inner map.
	 */
	private static HashMap<String, HashMap<String, Vector<String>>> derivationalMorphologyRuleHash;
	/**
	 * Filled like specialCharactersRuleHash, in both directions.
	 */
	private static HashMap<String, String> spellingVariationRuleHash;
	/**
	 * Maps the first field of each character_type line to a one-element vector holding its last
	 * field; a repeated key keeps only the last line.
	 */
	private static HashMap<String, Vector<String>> charametarSuffHash;
	/**
	 * Maps the text before the first "=" to the comma-separated parts after the last "=".
	 */
	private static HashMap<String, Vector<String>> allSuffHash;
	/**
	 * Second field of each NN_sfx line, in file order, with duplicates kept.
	 */
	private static Vector<String> NounSuffList;
	private static Vector<String> SuffPriority;
    /**
     * Relative paths chosen by populate for the locale; each is tried as a classpath resource and
     * then against the working directory.
     */
    private static String suffixReplacementRuleFilename;
    private static String specialCharactersRuleFilename;
    private static String irregularVerbFilename;
    private static String uniqueSuffixReplacementRuleFilename;
    private static String auxiliaryVerbFilename;
    private static String derivationalMorphologyRuleFilename;
    private static String spellingVariationRuleFilename;
    /**
     * These last three paths point into stemmerHindi whichever locale is chosen.
     */
    private static String charametarSuff;
    private static String allSuff;
    private static String NounSuff;

	/**
	 * Set once createAllRules returns, after which populate does nothing. This holds even if files
	 * failed to load, since createRules prints errors instead of throwing.
	 */
	private static boolean populated = false;

	/**
	 * The class has only static members, and no instances are made.
	 */
	private StemmerRuleReader()
	{
		
	}
	
	/**
	 * Chooses the rule-file paths for the locale, then loads every table. Call it before any apply
	 * method; otherwise the lookups throw NullPointerException on the null suffix table for any
	 * token long enough to be looked up.
	 */
	public static void populate()
	{
		if(populated)
			return;
		
		// The locale is compared exactly, case included. A value that matches no branch leaves the
		// paths null: FileInputStream then throws on the null name, createRules prints the error,
		// the tables stay empty, and populated still becomes true.
		if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("hindi"))
		{
	    	// Only this path uses forward slashes; hashIt recognises the suffix file with either
	    	// separator.
	    	suffixReplacementRuleFilename = "CPOST/data/stemmingRules/stemmerHindi/suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerHindi\\spellingVariation.dat";
	    	charametarSuff = "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff = "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff = "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";

		}
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("marathi"))
		{
	    	// Marathi gets its own seven rule files, with the same file names as the Hindi set.
	    	suffixReplacementRuleFilename 		= "CPOST\\data\\stemmingRules\\stemmerMarathi\\suffix.dat";
	    	specialCharactersRuleFilename 		= "CPOST\\data\\stemmingRules\\stemmerMarathi\\specialCharacters.dat";
	    	irregularVerbFilename 				= "CPOST\\data\\stemmingRules\\stemmerMarathi\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerMarathi\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename 				= "CPOST\\data\\stemmingRules\\stemmerMarathi\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename 	= "CPOST\\data\\stemmingRules\\stemmerMarathi\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename 		= "CPOST\\data\\stemmingRules\\stemmerMarathi\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";
		}
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("bengali"))
		{
	    	suffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBengali\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";		
	    }
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("bodo"))
		{
	    	suffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerBodo\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";		
	    }
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("telugu"))
		{
	    	suffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerTelugu\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";		
	    }
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("urdu"))
		{
	    	suffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerUrdu\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";
	    }
		else if(ConfigReader.getString("locale", "ctran_locale","hindi").equals("gujarati"))
		{
	    	suffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\suffix.dat";
	    	specialCharactersRuleFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\specialCharacters.dat";
	    	irregularVerbFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\irregularVerbs.dat";
	    	uniqueSuffixReplacementRuleFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\uniqueSuffix.dat";
	    	auxiliaryVerbFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\auxiliaryVerbs.dat";
	    	derivationalMorphologyRuleFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\derivationalMorphology.dat";
	    	spellingVariationRuleFilename = "CPOST\\data\\stemmingRules\\stemmerGujarati\\spellingVariation.dat";
	    	charametarSuff						= "CPOST\\data\\stemmingRules\\stemmerHindi\\character_type.dat";
	    	allSuff								= "CPOST\\data\\stemmingRules\\stemmerHindi\\ALLSuff.dat";
	    	NounSuff							= "CPOST\\data\\stemmingRules\\stemmerHindi\\NN_sfx.dat";
	    }
		// Reached only on the first call, so tables are never rebuilt even if the locale in the
		// config changes later.
		createAllRules();
		
		populated = true;
	}
	
	/**
	 * Replaces every table with an empty one before reading, so each table is non-null after
	 * populate even when its file is missing, then reads the files one by one.
	 */
	private static void createAllRules()
	{
		suffixReplacementRuleHash = new HashMap<String, HashMap<String, Vector<StemmerRule>>>();
		irregularVerbHash = new HashMap<String, String>();
		irregularVerbVector = new Vector<Vector<String>>();
		specialCharactersRuleHash = new HashMap<String, String>();
		uniqueSuffixReplacementRuleHash = new HashMap<String, String>();
		auxiliaryVerbHash = new HashMap<String, String>();
		derivationalMorphologyRuleHash = new HashMap<String, HashMap<String, Vector<String>>>();
		spellingVariationRuleHash = new HashMap<String, String>();
		charametarSuffHash = new HashMap<String, Vector<String>>();
		allSuffHash = new HashMap<String, Vector<String>>();
		NounSuffList = new Vector<String>();
		SuffPriority = new Vector<String>();
		// Each call routes its lines by file name through hashIt. Every file feeds a different
		// table, so the order of these calls does not change what the tables hold.
		createRules(suffixReplacementRuleFilename);
		createRules(specialCharactersRuleFilename);
		createRules(irregularVerbFilename);
		createRules(uniqueSuffixReplacementRuleFilename);
		createRules(auxiliaryVerbFilename);
		createRules(derivationalMorphologyRuleFilename);
		createRules(spellingVariationRuleFilename);
		createRules(NounSuff);
		createRules(charametarSuff);
		createRules(allSuff);
	}


	/**
	 * Reads one rule file in the charset Java names UNICODE, which is UTF-16, and hands each
	 * trimmed, non-blank line to hashIt.
	 */
	private static void createRules(String filename) {
		BufferedReader rules = null;
		try {
			// look for the rule file on the classpath first, then on the file system
			try { rules = new BufferedReader(new InputStreamReader(StemmerRuleReader.class.getResourceAsStream("/"+filename), "UNICODE")); } catch(Exception e) {};
			// getResourceAsStream yields null when no such resource exists. The InputStreamReader
			// built on it then throws NullPointerException, which the empty catch swallows, so
			// rules is still null here.
			if(rules == null) {
                                // The path is resolved against the working directory; a missing
                                // file raises FileNotFoundException, which the catch below prints.
                                rules = new BufferedReader(new InputStreamReader(new FileInputStream(filename),"UNICODE"));
			}
			String line = null;

			while((line = rules.readLine()) != null) {
				line = line.trim();
				// A line that makes its parser throw, such as one with too few fields, ends the
				// whole file, because the catch sits outside the loop and later lines are never
				// read.
				if(!line.equals("")) {
					hashIt(line, filename);
				}
			}
			rules.close();
		}
		catch (Exception e) {
			// Errors are printed and swallowed, so populate goes on with the next file, and
			// whatever this file had added so far stays in its table.
			e.printStackTrace();
		}
	}

	/**
	 * Routes a line to its parser by matching the file name. The tests run in order and the first
	 * match wins, so "charac" is checked only after the seven rule files, and a name matching none
	 * drops the line.
	 */
	private static void hashIt(String line, String filename) {
		// The suffix file of any locale, written with either separator.
		if (filename.endsWith("/suffix.dat") || filename.endsWith("\\suffix.dat"))
			hashSuffixReplacementRule(line);
		else if (filename.indexOf("specialCharacters.dat") >= 0)
			hashSpecialCharactersRule(line);
		else if (filename.indexOf("irregularVerbs.dat") >= 0)
			hashIrregularVerb(line);
		else if (filename.indexOf("uniqueSuffix.dat") >= 0)
			hashUniqueSuffixReplacementRule(line);
		else if (filename.indexOf("auxiliaryVerbs.dat") >= 0)
			hashAuxiliaryVerb(line);
		else if (filename.indexOf("derivationalMorphology.dat") >= 0)
			hashDerivationalMorphologyRule(line);
		else if (filename.indexOf("spellingVariation.dat") >= 0)
			hashSpellingVariationRule(line);
		else if (filename.indexOf("charac") >= 0)
		hashCharametarSuff(line);
		else if (filename.indexOf("ALLSuff.dat") >= 0)
		hashAllSuff(line);
		else if (filename.indexOf("NN_sfx.dat") >= 0)
		hashNounSuff(line);
	}

	/**
	 * Keeps the second whitespace field; a one-field line throws ArrayIndexOutOfBoundsException,
	 * which ends the file in createRules.
	 */
	private static void hashNounSuff(String line) {
		String [] chunks;
		chunks=line.split("\\s+");
		NounSuffList.add(chunks[1]);
	}

	/**
	 * The key is the first field and the value the last, so a one-field line maps the field to
	 * itself; put replaces any earlier vector for that key.
	 */
	private static void hashCharametarSuff(String line) {
		String [] chunks;
		String temp1,temp2;
		chunks=line.split("\\s+");
		temp1=chunks[0];
		
		temp2=chunks[chunks.length-1];
		charametarSuffHash.put(temp1, new Vector<String>());
		charametarSuffHash.get(temp1).add(temp2);
	}
	
	/**
	 * Splits on "=": "k=a,b,,c" gives k => [a, b, c], since StringTokenizer skips the empty piece
	 * between two commas. A line with no "=" is both the key and the text that gets split, and in
	 * "x=y=z" the middle y is dropped.
	 */
	private static void hashAllSuff(String line) {
		String [] chunks;
		String temp1,temp2;
		chunks=line.split("=");
		temp1=chunks[0];
		
		temp2=chunks[chunks.length-1];
		allSuffHash.put(temp1, new Vector<String>());
		StringTokenizer st=new StringTokenizer(temp2,",");
		
		while(st.hasMoreTokens())
		{
			String temp3=st.nextToken();
			allSuffHash.get(temp1).add(temp3);

		}
	}
	

	/**
	 * Stores the pair both ways, so "a b" gives a => b and b => a; with three fields the middle
	 * one is ignored.
	 */
	private static void hashSpellingVariationRule(String line) {
		String [] chunks;
		String temp1,temp2;
		chunks=line.split("\\s+");
		temp1=chunks[0];
		temp2=chunks[chunks.length-1];
		spellingVariationRuleHash.put(temp1, temp2);
		temp1=chunks[chunks.length-1];
		temp2=chunks[0];
		spellingVariationRuleHash.put(temp1, temp2);
	}

	/**
	 * Needs four fields, so "w n s v" stores w => n => [v]; a shorter line throws and ends the
	 * file.
	 */
	private static void hashDerivationalMorphologyRule(String line) {
		String [] chunks;
		String temp1,temp2,temp3;
		chunks=line.split("\\s+");
		//chunks[0] key, chunks[1] lexical category, chunks[2] sense, chunks[3] value
		temp1=chunks[0];
		temp2=chunks[1];
		temp3=chunks[3];
		// put replaces the inner map, so a repeated key keeps only its last line, with one
		// category and one value.
		derivationalMorphologyRuleHash.put(temp1, new HashMap<String, Vector<String>>());
		derivationalMorphologyRuleHash.get(temp1).put(temp2, new Vector<String>());
		derivationalMorphologyRuleHash.get(temp1).get(temp2).add(temp3);
	}

	/**
	 * The trimmed whole line, inner spaces included, is both key and value.
	 */
	private static void hashAuxiliaryVerb(String line) {
		auxiliaryVerbHash.put(line, line);
	}

	/**
	 * Maps the first field to the last; any middle fields are ignored.
	 */
	private static void hashUniqueSuffixReplacementRule(String line) {
		String [] chunks;
		String temp1,temp2;
		chunks=line.split("\\s+");
		temp1= chunks[0];
		temp2= chunks[chunks.length-1]; //here might be well formed root word
		uniqueSuffixReplacementRuleHash.put(temp1, temp2);
	}

	/**
	 * Needs three fields. The vector keeps every line in order, while the hash keeps only the last
	 * value per key, so lines "go past went" and "go perf gone" leave go => gone in the hash and
	 * both triples in the vector.
	 */
	private static void hashIrregularVerb(String line) {
		String [] chunks;
		String temp1,temp2, temp3;
		Vector<String> tempVector;
		chunks=line.split("\\s+");
		//chunks[0] key, chunks[1] tense, chunks[2] value
		temp1= chunks[0];
		temp2= chunks[1];
		temp3= chunks[2];
		tempVector = new Vector<String>();
		tempVector.add(temp1);
		tempVector.add(temp2);
		tempVector.add(temp3);
		irregularVerbVector.add(tempVector);
		irregularVerbHash.put(temp1, temp3);
	}

	/**
	 * Uses the same two-way mapping as hashSpellingVariationRule; when pairs share a field, the
	 * later line's mapping wins.
	 */
	private static void hashSpecialCharactersRule(String line) {
		String [] chunks;
		String temp1, temp2;
		chunks=line.split("\\s+");
		temp1=chunks[0];
		temp2=chunks[chunks.length-1];
		specialCharactersRuleHash.put(temp1, temp2);
		//enter similarly the reverse rule
		temp1=chunks[chunks.length-1];
		temp2=chunks[0];
		specialCharactersRuleHash.put(temp1, temp2);
	}

	/**
	 * Needs at least two fields. Lines for the same suffix and length add to its rules in file
	 * order. On two-field lines StemmerRule receives null as the third field.
	 */
	private static void hashSuffixReplacementRule(String line) {
		String[] chunks; 
		String temp1,temp2;
		StemmerRule str;
		chunks=line.split("\\s+");
		temp1=chunks[0];
		temp2=chunks[1];
		// Two-level lookup: the line "xyz 2 noun P1 a" files its rule under xyz => "2". Lengths
		// are matched as text, so a length written "02" is never looked up.
		if(!suffixReplacementRuleHash.containsKey(temp1))
			suffixReplacementRuleHash.put(temp1, new HashMap<String, Vector<StemmerRule>>());
		if(!suffixReplacementRuleHash.get(temp1).containsKey(temp2))
			suffixReplacementRuleHash.get(temp1).put(temp2, new Vector<StemmerRule>());

		// All the split fields go to StemmerRule, which reads the paradigm from the fourth field
		// and the ultimate deletion from the fifth, so the example above yields paradigm P1 and
		// ultimate deletion a. With three fields, the paradigm is null and the ultimate deletion
		// empty.
		str = new StemmerRule(chunks[0], chunks[1], ((chunks.length>2)?chunks[2]:null), chunks, line);
        suffixReplacementRuleHash.get(temp1).get(temp2).add(str);
	}

	/**
	 * Collects every stem the suffix table gives for the token. Results are ordered by ending
	 * length (2 and 3 share the three-character ending, then 4 up to 12) and, within one length,
	 * by file order. Each block takes the token's last k characters, fetches the rules filed under
	 * that ending and k, and applies each one; a rule whose apply returns null is skipped. Tokens
	 * shorter than three characters get no lookup.
	 */
	public static Vector<StemmerRuleResult> applySuffixReplacementRulesOn(String token){
		Vector<StemmerRuleResult> resultVector;
		Vector<StemmerRule> vec;
		int len;
		String suffix1, suffix2, tokenCopy;
		StemmerRuleResult currentResult;


		
		resultVector = new Vector<StemmerRuleResult>();
		currentResult = null;
		// len stays the input's length throughout, and token is restored after each block, so
		// every ending is cut from the input and not from a stem.
		len=token.length();
		//check for suffixes
		
			{

				//check for 3-letter
				if(len>=3) {
					// The three-character ending serves both the length-2 and the length-3 rules.
					// For "abcdef" it is "def", and a rule filed under def => "2" strips only
					// "ef", giving "abcd" plus its ultimate deletion.
					suffix2 = token.substring(len-3, len);

					//check for 2-letter
					if(suffixReplacementRuleHash.containsKey(suffix2)) {
						// get("2") is null when the ending has rules of other lengths only; the
						// null check below then skips the block.
						vec = suffixReplacementRuleHash.get(suffix2).get("2");
						tokenCopy = token;
						if(vec != null) {
							for(StemmerRule str : vec) {
								// Each rule starts from the input; apply's result, possibly null,
								// overwrites token only until the next rule.
								token = tokenCopy;
								token = str.apply(token, 2);
								if(token == null)
									continue;
								// The result carries the stem, the rule's paradigm, category and
								// ultimate deletion, and the ending that selected the rule.
								currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
								// Results that checkForSuffixPriority rejects are dropped without
								// notice.
								if(checkForSuffixPriority(suffix2, currentResult)){

									resultVector.add(currentResult);
								}
							}
							// the longer suffixes below are looked up on the input again
							token = tokenCopy;
						}
					}
					//check for 3-letter
					if(suffixReplacementRuleHash.containsKey(suffix2)) {
							vec = suffixReplacementRuleHash.get(suffix2).get("3");
							tokenCopy = token;
							if(vec != null){
								for(StemmerRule str : vec) {
									token = tokenCopy;
									// With a three-character token, apply returns null here, since
									// stripping all three characters would leave nothing.
									token = str.apply(token, 3);
									if(token == null)
										continue;
									currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
									if(checkForSuffixPriority(suffix2, currentResult)){

										resultVector.add(currentResult);
									}
								}
								token = tokenCopy;
							}
						}

					//check for 4-letter
					if(len>=4) {
						suffix1 = token.substring(len-4, len);
						if(suffixReplacementRuleHash.containsKey(suffix1)) {
							vec = suffixReplacementRuleHash.get(suffix1).get("4");
							tokenCopy = token;
							if(vec != null){
								for(StemmerRule str : vec) {
									token = tokenCopy;
									// A token exactly as long as the ending gives null here, so an
									// ending must leave at least one character of stem.
									token = str.apply(token, 4);
									if(token == null)
										continue;
									currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
									if(checkForSuffixPriority(suffix1, currentResult)){

										resultVector.add(currentResult);
									}
								}
								token = tokenCopy;
							}
						}
						//check for 5-letter
						if(len>4) {
							// len > 4 is the same test as len >= 5; "abcde" tries the ending
							// "abcde" itself, which apply then rejects.
							suffix1 = token.substring(len-5, len);
							if(suffixReplacementRuleHash.containsKey(suffix1)) {
								vec = suffixReplacementRuleHash.get(suffix1).get("5");
								tokenCopy = token;
								if(vec != null){
									for(StemmerRule str : vec) {
										token = tokenCopy;
										
										token = str.apply(token, 5);
										if(token == null)
											continue;
										currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
										if(checkForSuffixPriority(suffix1, currentResult)){

											resultVector.add(currentResult);
										}
									}
									token = tokenCopy;
								}
							}
							//check for 6-letter
							if(len>5) {
								suffix1 = token.substring(len-6, len);
								if(suffixReplacementRuleHash.containsKey(suffix1)) {
									vec = suffixReplacementRuleHash.get(suffix1).get("6");
									tokenCopy = token;
									if(vec != null){
										for(StemmerRule str : vec) {
											token = tokenCopy;
											token = str.apply(token, 6);
											if(token == null)
												continue;
											currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
											if(checkForSuffixPriority(suffix1, currentResult)){

												resultVector.add(currentResult);
											}
										}
										token = tokenCopy;
									}
								}
								//check for 7-letter
								if(len>6) {
									suffix1 = token.substring(len-7, len);
									if(suffixReplacementRuleHash.containsKey(suffix1)) {
										vec = suffixReplacementRuleHash.get(suffix1).get("7");
										tokenCopy = token;
										if(vec != null){
											for(StemmerRule str : vec) {
												token = tokenCopy;
												token = str.apply(token, 7);
												if(token == null)
													continue;
												currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
												if(checkForSuffixPriority(suffix1, currentResult)){

													resultVector.add(currentResult);
												}
											}
											token = tokenCopy;
										}
									}
									//check for 8-letter
									if(len>7) {
										suffix1 = token.substring(len-8, len);
										if(suffixReplacementRuleHash.containsKey(suffix1)) {
											vec = suffixReplacementRuleHash.get(suffix1).get("8");
											tokenCopy = token;
											if(vec != null){
												for(StemmerRule str : vec) {
													token = tokenCopy;
													token = str.apply(token, 8);
													if(token == null)
														continue;
													currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
													if(checkForSuffixPriority(suffix1, currentResult)){

														resultVector.add(currentResult);
													}
												}
												token = tokenCopy;
											}
										}
										//check for 9-letter
										if(len>8) {
											suffix1 = token.substring(len-9, len);
											if(suffixReplacementRuleHash.containsKey(suffix1)) {
												vec = suffixReplacementRuleHash.get(suffix1).get("9");
												tokenCopy = token;
												if(vec != null){
													for(StemmerRule str : vec) {
														token = tokenCopy;
														token = str.apply(token, 9);
														if(token == null)
															continue;
														currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
														if(checkForSuffixPriority(suffix1, currentResult)){

															resultVector.add(currentResult);
														}
													}
													token = tokenCopy;
												}
											}
											//check for 10-letter
											if(len>9) {
												suffix1 = token.substring(len-10, len);
												if(suffixReplacementRuleHash.containsKey(suffix1)) {
													vec = suffixReplacementRuleHash.get(suffix1).get("10");
													tokenCopy = token;
													if(vec != null){
														for(StemmerRule str : vec) {
															token = tokenCopy;
															token = str.apply(token, 10);
															if(token == null)
																continue;
															currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
															if(checkForSuffixPriority(suffix1, currentResult)){

																resultVector.add(currentResult);
															}
														}
														token = tokenCopy;
													}
												}
												//check for 11-letter
												if(len>10) {
													suffix1 = token.substring(len-11, len);
													if(suffixReplacementRuleHash.containsKey(suffix1)) {
														vec = suffixReplacementRuleHash.get(suffix1).get("11");
														tokenCopy = token;
														if(vec != null){
															for(StemmerRule str : vec) {
																token = tokenCopy;
																token = str.apply(token, 11);
																if(token == null)
																	continue;
																currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
																if(checkForSuffixPriority(suffix1, currentResult)){

																	resultVector.add(currentResult);
																}
															}
															token = tokenCopy;
														}
													}
													//check for 12-letter
													if(len>11) {
														// Twelve is the longest ending looked up, so for a
														// 20-character token the first eight characters are
														// never part of an ending.
														suffix1 = token.substring(len-12, len);
														if(suffixReplacementRuleHash.containsKey(suffix1)) {
															vec = suffixReplacementRuleHash.get(suffix1).get("12");
															tokenCopy = token;
															if(vec != null){
																for(StemmerRule str : vec) {
																	token = tokenCopy;
																	token = str.apply(token, 12);
																	if(token == null)
																		continue;
																	currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
																	if(checkForSuffixPriority(suffix1, currentResult)){

																		resultVector.add(currentResult);
																	}
																}
																token = tokenCopy;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}

				}
			}

			// An empty outcome comes back as null rather than an empty vector, so callers must
			// test for null.
			if(resultVector.size() > 0)
				return resultVector;

			return null;

		}

	/**
	 * Rejects a result only when its getSuffixSize() is 3 and the ending equals one of nine listed
	 * strings, each beginning with "/"; every other result passes. The endings handed in by the
	 * apply methods are the token's own characters, so these entries can match only tokens that
	 * contain "/".
	 */
	public static boolean checkForSuffixPriority(String suffix, StemmerRuleResult currentResult) {

		if(currentResult.getSuffixSize() == 3) {
			if(suffix.equals("/ो") || suffix.equals("/े") || suffix.equals("/की")||suffix.equals("/का")||suffix.equals("/करना")||suffix.equals("/करो")||suffix.equals("/करे")||suffix.equals("/करेगी")||suffix.equals("/ता"))
				return false;
		}

		return true;
	}

	/**
	 * Takes exactly the same steps as applySuffixReplacementRulesOn, with the same table and
	 * filter, so for any token it builds results from the same rules in the same order.
	 */
	public static Vector<StemmerRuleResult> applySuffixReplacementRulesOn1(String token){
		Vector<StemmerRuleResult> resultVector;
		Vector<StemmerRule> vec;
		int len;
		String suffix1, suffix2, tokenCopy;
		StemmerRuleResult currentResult;


		resultVector = new Vector<StemmerRuleResult>();
		currentResult = null;
		len=token.length();
		//check for suffixes
	
		{
			//check for 3-letter
			if(len >= 3) {
				// For "abc" the ending is the whole token: a length-2 rule on "abc" gives "a" plus
				// its ultimate deletion, and a length-3 rule gives null.
				suffix2 = token.substring(len-3, len);

				//check for 2-letter
				if(suffixReplacementRuleHash.containsKey(suffix2)) {
					vec = suffixReplacementRuleHash.get(suffix2).get("2");
					tokenCopy = token;
					if(vec != null) {
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 2);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
							if(checkForSuffixPriority(suffix2, currentResult)){

								resultVector.add(currentResult);
							}
						}
						// Restoring token here matters: after the loop it may hold the last rule's
						// stem or null, and the next substring would then run on the wrong string
						// or throw.
						token = tokenCopy;
					}
				}
				//check for 3-letter
				if(suffixReplacementRuleHash.containsKey(suffix2)) {
					vec = suffixReplacementRuleHash.get(suffix2).get("3");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 3);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
							if(checkForSuffixPriority(suffix2, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}

				//check for 4-letter
				if(len>=4) {
					// For "abcdefg" the endings tried are "abc" for lengths 2 and 3, then "defg",
					// "cdefg", "bcdefg" and finally the whole word.
					suffix1 = token.substring(len-4, len);
					if(suffixReplacementRuleHash.containsKey(suffix1)) {
						vec = suffixReplacementRuleHash.get(suffix1).get("4");
						tokenCopy = token;
						if(vec != null){
							for(StemmerRule str : vec) {
								token = tokenCopy;
								token = str.apply(token, 4);
								if(token == null)
									continue;
								currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
								if(checkForSuffixPriority(suffix1, currentResult)){

									resultVector.add(currentResult);
								}
							}
							token = tokenCopy;
						}
					}
					//check for 5-letter
					if(len>4) {
						suffix1 = token.substring(len-5, len);
						if(suffixReplacementRuleHash.containsKey(suffix1)) {
							vec = suffixReplacementRuleHash.get(suffix1).get("5");
							tokenCopy = token;
							if(vec != null){
								for(StemmerRule str : vec) {
									token = tokenCopy;
									token = str.apply(token, 5);
									if(token == null)
										continue;
									currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
									if(checkForSuffixPriority(suffix1, currentResult)){

										resultVector.add(currentResult);
									}
								}
								token = tokenCopy;
							}
						}
						//check for 6-letter
						if(len>5) {
							suffix1 = token.substring(len-6, len);
							if(suffixReplacementRuleHash.containsKey(suffix1)) {
								vec = suffixReplacementRuleHash.get(suffix1).get("6");
								tokenCopy = token;
								if(vec != null){
									for(StemmerRule str : vec) {
										token = tokenCopy;
										token = str.apply(token, 6);
										if(token == null)
											continue;
										currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
										if(checkForSuffixPriority(suffix1, currentResult)){

											resultVector.add(currentResult);
										}
									}
									token = tokenCopy;
								}
							}
							//check for 7-letter
							if(len>6) {
								// For a token of length 7 this ending is the whole token and no
								// stem results; from length 8 on, it leaves at least one
								// character.
								suffix1 = token.substring(len-7, len);
								if(suffixReplacementRuleHash.containsKey(suffix1)) {
									vec = suffixReplacementRuleHash.get(suffix1).get("7");
									tokenCopy = token;
									if(vec != null){
										for(StemmerRule str : vec) {
											token = tokenCopy;
											token = str.apply(token, 7);
											if(token == null)
												continue;
											currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
											if(checkForSuffixPriority(suffix1, currentResult)){

												resultVector.add(currentResult);
											}
										}
										token = tokenCopy;
									}
								}
								//check for 8-letter
								if(len>7) {
									suffix1 = token.substring(len-8, len);
									if(suffixReplacementRuleHash.containsKey(suffix1)) {
										vec = suffixReplacementRuleHash.get(suffix1).get("8");
										tokenCopy = token;
										if(vec != null){
											for(StemmerRule str : vec) {
												token = tokenCopy;
												token = str.apply(token, 8);
												if(token == null)
													continue;
												currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
												if(checkForSuffixPriority(suffix1, currentResult)){

													resultVector.add(currentResult);
												}
											}
											token = tokenCopy;
										}
									}
									//check for 9-letter
									if(len>8) {
										suffix1 = token.substring(len-9, len);
										if(suffixReplacementRuleHash.containsKey(suffix1)) {
											vec = suffixReplacementRuleHash.get(suffix1).get("9");
											tokenCopy = token;
											if(vec != null){
												for(StemmerRule str : vec) {
													token = tokenCopy;
													token = str.apply(token, 9);
													if(token == null)
														continue;
													currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
													if(checkForSuffixPriority(suffix1, currentResult)){

														resultVector.add(currentResult);
													}
												}
												token = tokenCopy;
											}
										}
										//check for 10-letter
										if(len>9) {
											suffix1 = token.substring(len-10, len);
											if(suffixReplacementRuleHash.containsKey(suffix1)) {
												vec = suffixReplacementRuleHash.get(suffix1).get("10");
												tokenCopy = token;
												if(vec != null){
													for(StemmerRule str : vec) {
														token = tokenCopy;
														token = str.apply(token, 10);
														if(token == null)
															continue;
														currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
														if(checkForSuffixPriority(suffix1, currentResult)){

															resultVector.add(currentResult);
														}
													}
													token = tokenCopy;
												}
											}
											//check for 11-letter
											if(len>10) {
												suffix1 = token.substring(len-11, len);
												if(suffixReplacementRuleHash.containsKey(suffix1)) {
													vec = suffixReplacementRuleHash.get(suffix1).get("11");
													tokenCopy = token;
													if(vec != null){
														for(StemmerRule str : vec) {
															token = tokenCopy;
															token = str.apply(token, 11);
															if(token == null)
																continue;
															currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
															if(checkForSuffixPriority(suffix1, currentResult)){

																resultVector.add(currentResult);
															}
														}
														token = tokenCopy;
													}
												}
												//check for 12-letter
												if(len>11) {
													// The deepest test, reached only for tokens of
													// twelve characters or more.
													suffix1 = token.substring(len-12, len);
													if(suffixReplacementRuleHash.containsKey(suffix1)) {
														vec = suffixReplacementRuleHash.get(suffix1).get("12");
														tokenCopy = token;
														if(vec != null){
															for(StemmerRule str : vec) {
																token = tokenCopy;
																token = str.apply(token, 12);
																if(token == null)
																	continue;
																currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
																if(checkForSuffixPriority(suffix1, currentResult)){

																	resultVector.add(currentResult);
																}
															}
															token = tokenCopy;
														}
													}

												}
											}
										}
									}
								}
							}
						}
					}

				}
			}
		}

		// Callers see null both for tokens under three characters and for tokens that no rule
		// fits.
		if(resultVector.size() > 0)
			return resultVector;

		return null;
	
}

	

	/**
	 * Stems the token with "^" put in front, matching each ending by its true length from 2 to 9
	 * in turn; the while loop breaks after one pass, so the body runs once. Because every test is
	 * len > k on the marked token, an ending never includes "^", yet it may cover the whole input
	 * word. In that case the stem is "^" plus the ultimate deletion, and every stem returned
	 * starts with "^".
	 */
	public static Vector<StemmerRuleResult> applySuffixReplacementRulesOn2(String token){
		Vector<StemmerRuleResult> resultVector;
		Vector<StemmerRule> vec;
		int len;
		String suffix1, suffix2, tokenCopy;
		StemmerRuleResult currentResult;


		resultVector = new Vector<StemmerRuleResult>();
		currentResult = null;
		len=token.length();
		//check for suffixes
		while(1==1)
		{
			// "ab" becomes "^ab" with len 3: the length-2 block looks up "ab", and a matching rule
			// returns "^" followed by its ultimate deletion.
			token = "^" +token;
			len=token.length();

			//check for 2-letter
			if(len > 2) {
				// Here length-2 rules are looked up under the last two characters and length-3
				// rules under the last three.
				suffix2 = token.substring(len-2, len);

				if(suffixReplacementRuleHash.containsKey(suffix2)) {
					vec = suffixReplacementRuleHash.get(suffix2).get("2");
					tokenCopy = token;
					if(vec != null) {
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 2);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
							if(checkForSuffixPriority(suffix2, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			// len > 3 needs at least three characters of the input word, since len counts the
			// added "^".
			if(len > 3) {
				suffix2 = token.substring(len-3, len);
				if(suffixReplacementRuleHash.containsKey(suffix2)) {
					vec = suffixReplacementRuleHash.get(suffix2).get("3");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 3);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix2);
							if(checkForSuffixPriority(suffix2, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 4-letter
			if(len>4) {
				suffix1 = token.substring(len-4, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("4");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 4);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 5-letter
			if(len>5) {
				suffix1 = token.substring(len-5, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("5");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 5);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 6-letter
			if(len>6) {
				suffix1 = token.substring(len-6, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("6");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 6);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 7-letter
			if(len>7) {
				suffix1 = token.substring(len-7, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("7");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 7);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 8-letter
			if(len>8) {
				suffix1 = token.substring(len-8, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("8");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 8);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}
			//check for 9-letter
			if(len>9) {
				// Nine is the longest ending here, so only endings of up to nine characters are
				// tried, whatever the word's length.
				suffix1 = token.substring(len-9, len);
				if(suffixReplacementRuleHash.containsKey(suffix1)) {
					vec = suffixReplacementRuleHash.get(suffix1).get("9");
					tokenCopy = token;
					if(vec != null){
						for(StemmerRule str : vec) {
							token = tokenCopy;
							token = str.apply(token, 9);
							if(token == null)
								continue;
							currentResult  = new StemmerRuleResult(token, str.getFormerParadigm(), str.getCategory(), str.getUltimateDeletion(), suffix1);
							if(checkForSuffixPriority(suffix1, currentResult)){

								resultVector.add(currentResult);
							}
						}
						token = tokenCopy;
					}
				}
			}

			break;
		}
		if(resultVector.size() > 0)
			return resultVector;

		return null;
	}

	/**
	 * Returns null for any token.
	 */
	public static StemmerRuleResult applySpecialCharacterRulesOn(String token){
		return null;
	}

	public static Vector<StemmerRuleResult> checkForNounSuffixes(String token){
		//to be implemented
		return null;
	}

	/**
	 * Returns true for any token.
	 */
	public static boolean hasRegularRootForm(String token){
		//to be implemented
		return true;
	}

	public static Vector<Vector<String>> getRegularRootForm(String irregularForm){
		//to be implemented
		return null;
	}

	/**
	 * Returns true for any list, null included.
	 */
	public static boolean hasUniqueSuffix(LinkedList<String> suffixes){
		//to be implemented
		return true;
	}

	public static String getUniqueSuffix(LinkedList<String> suffixes){
		//to be implemented
		return null;
	}

	/**
	 * Returns true for any token, so every token counts as auxiliary here.
	 */
	public static boolean isAuxiliary(String token){
		//to be implemented
		return true;
	}

	public static Vector<String[]> checkDerivationalMorphology(String token){
		//to be implemented
		return null;
	}

	/**
	 * Returns null for any token.
	 */
	public static Vector<String> getSpellingVariations(String token){
		//to be implemented
		return null;
	}
	
	/**
	 * Loads the config named by the first argument and fills the tables. For one fixed word, it
	 * then prints either the no-result message or four labelled lines per result: its text, root,
	 * category and paradigm.
	 */
	public static void main(String args[])
	{
		// Without an argument, args[0] throws ArrayIndexOutOfBoundsException before anything
		// loads.
		ConfigReader.setPropertyFile(args[0]);
		// populate must follow setPropertyFile, since it reads the locale from the config.
		populate();
		Vector<StemmerRuleResult> results = applySuffixReplacementRulesOn("प्रभवाने");
		
		if(results == null)
		{
			System.out.println("No Vector loemm1");
		}
		if(results!=null)
		{
			for(StemmerRuleResult b : results)
			{
				System.out.println("Odisha:" +b.toString());
				System.out.println("Odisha Root" +b.getRoot());
				System.out.println("Odisha Category"+b.getCategory());
				System.out.println("Odisha Current Paradigm" + b.getParadigm());
			}
		}
	}
}
