/*
 * Loads suffix rule files for nouns, adjectives, ordinals and verbs into public lookup tables
 * keyed by suffix. The constructor loads the normalization rules, opens the four files under
 * data/lexicon, and passes each non-blank, non-comment line to hashIt with a rule-type tag. hashIt
 * sends lines that contain '$' to readjustment or verb parsing by their tab count, and otherwise
 * builds the rule for the tag. suffixes and verbSuffixes record each new key in order of first
 * appearance. normalizeHindiString rewrites strings with the loaded rules, so it must run only
 * after they are loaded.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import CPOST.src.iitb.cfilt.cpost.CPOST;
import iitb.cfilt.cpost.lexicon.LexGeneralRule;
import iitb.cfilt.cpost.lexicon.NNReadjustmentRule;
import iitb.cfilt.cpost.lexicon.NNSuffixRule;
import iitb.cfilt.cpost.lexicon.VerbRule;
import iitb.cfilt.cpost.stemmer.MorphResult;

public class LexRuleReader {


	private String suffixRuleForNNFilename;
	private String reAdjustmentRuleForNNFilename;
	private String rulesForAdjFilename;
	private String rulesForQuantifierIntensifierFileName;
	private String rulesForOrdinalsFileName;
	private String rulesForVerbsFileName;
	

	
	/**
	 * Raw suffix field to the noun suffix rules read for it, in file order.
	 */
	public HashMap<String, Vector<NNSuffixRule>> suffixRuleNNHash;
	/**
	 * Normalized first field to noun readjustment rules.
	 */
	public HashMap<String, Vector<NNReadjustmentRule>> reAdjustmentRuleNNHash;
	public HashMap<String, Vector<LexGeneralRule>> adjRuleHash;
	public HashMap<String, Vector<LexGeneralRule>> QnfInfRuleHash;
	public HashMap<String, Vector<LexGeneralRule>> OrdinalRuleHash;
	/**
	 * Verb suffix of at most three characters, then morph field, to verb rules. The morph key is
	 * null when a line's last section lacks three fields.
	 */
	public HashMap<String, HashMap<String, Vector<VerbRule>>> verbRuleHash;
	public HashMap<String, Vector<VerbReadjustmentRule>> verbReadjustmentRuleHash;
	/**
	 * Keys of suffixRuleNNHash, plus keys first created by hashAtSecondLevel, each added once.
	 */
	public  Vector<String> suffixes;
	public Vector<String> verbSuffixes;
	public Properties normRulesMapping;
	public String devNormRulesFile;

	
	public LexRuleReader(){
	
		try{
			System.err.println("LexRuleReader: reading lexical rule files");
			
			suffixRuleForNNFilename = CPOST.cpostHome+"data" + File.separator + "lexicon" + File.separator + "NN_suffixRules.dat"; 
			rulesForAdjFilename = CPOST.cpostHome+"data" + File.separator +"lexicon"+ File.separator + "adjSuffixRules.dat";
	    	rulesForOrdinalsFileName = CPOST.cpostHome+"data" + File.separator +"lexicon"+ File.separator + "OrdinalSuffixRules.dat";
			rulesForVerbsFileName = CPOST.cpostHome+"data" + File.separator +"lexicon"+ File.separator + "VB_suffixRules.dat";
			
			// Unlike LexReader, the normalization rules here come from a fixed path under
			// cpostHome, not from the configuration.
			devNormRulesFile = CPOST.cpostHome+"data" + File.separator + "devNormRules.dat";
    		normRulesMapping = new Properties();
    		InputStreamReader normRulesReader = new InputStreamReader(new FileInputStream(devNormRulesFile),"UTF8");
    		normRulesMapping.load(normRulesReader);
    		normRulesReader.close();
			
	    	suffixes = new Vector<String>();
			suffixRuleNNHash = new HashMap<String, Vector<NNSuffixRule>>(); //suffix => SuffixRule
			reAdjustmentRuleNNHash = new HashMap<String,Vector<NNReadjustmentRule> >(); //suffix => readjustmentRule
			
			adjRuleHash = new HashMap<String, Vector<LexGeneralRule>>(); //suffix => adjective Rule
			QnfInfRuleHash = new HashMap<String, Vector<LexGeneralRule>>(); //suffix => Qunatifier/Intensifier Rule
			OrdinalRuleHash = new HashMap<String, Vector<LexGeneralRule>>(); //suffix => OrdinalRule
			verbRuleHash = new HashMap<String,HashMap<String, Vector<VerbRule>>>();//suffix => feature vector rule
			verbReadjustmentRuleHash = new HashMap<String, Vector<VerbReadjustmentRule>>();//ending => rule
			verbSuffixes = new Vector<String>();
			
			// All four files are opened before any is read. A missing one throws before any table
			// is filled.
			BufferedReader suffixRuleForNNFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(suffixRuleForNNFilename),"UTF8"));
			BufferedReader rulesForAdjFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(rulesForAdjFilename),"UTF8"));
			BufferedReader rulesForOrdinalsFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(rulesForOrdinalsFileName),"UTF8"));
			BufferedReader rulesForVerbsFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(rulesForVerbsFileName),"UTF8"));
			
			String line;
			
			// The tags NNFWNS, ADJ, ORD and VERB choose the parsing, but lines containing '$'
			// bypass the tag.
			while((line = suffixRuleForNNFileReader.readLine())!= null){
				line = line.trim();
				if(line.equals("")) continue;
				if(line.startsWith("#"))continue;
				hashIt("NNFWNS",line);
			}
			suffixRuleForNNFileReader.close();
			
			while((line = rulesForAdjFileReader.readLine())!= null){
				line = line.trim();
				if(line.equals("")) continue;
				if(line.startsWith("#"))continue;
				hashIt("ADJ",line);
			}
			rulesForAdjFileReader.close();
			
			while((line = rulesForOrdinalsFileReader.readLine())!= null){
				line = line.trim();
				if(line.equals("")) continue;
				if(line.startsWith("#"))continue;
				hashIt("ORD",line);
			}
			rulesForOrdinalsFileReader.close();
			
			//***********************************************
			//******************VERBS************************
			//***********************************************
			while((line = rulesForVerbsFileReader.readLine())!= null){
				line = line.trim();
				if(line.equals("")) continue;
				if(line.startsWith("#"))continue;
				hashIt("VERB",line);
			}
			rulesForVerbsFileReader.close();
			
		}catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		
		
	}
	
	/**
	 * The first two tab-separated fields are cut before dispatch, so a line with no tab throws at
	 * once and the whole load fails. A line with '$' and no third tab goes to hashToReadjustment,
	 * and a line with '$' and a third tab goes to hashToVerbRules. Only lines without '$' reach
	 * the tag branches, so a VERB line without '$' matches none and is dropped.
	 */
	void hashIt(String typeOfRule, String line)
	{
        int tabPos1 = line.indexOf('\t');
        int tabPos2 = line.indexOf('\t', tabPos1+1);
        int tabPos3 = line.indexOf('\t',tabPos2+1);
        
        String sTPos1 = (line.substring(0,tabPos1).trim());
        String sTPos2 = (line.substring(tabPos1+1,tabPos2).trim());
        
        
        //check if multiple morph features available
        int posOfMorphSeparator= line.indexOf('$');
        if(tabPos3 == -1 && posOfMorphSeparator != -1)
        {
        	this.hashToReadjustment(line);
        }
        else if(posOfMorphSeparator != -1)
        {
        	this.hashToVerbRules(line);
        }
        
        else if(typeOfRule.equals("NNFWNS"))
        {
        	// Layout: suffix, tab, a two-character code of class then gender, tab, ending text,
        	// tab, rest. For s\tab\tE\tZ the rule has suffix s, class a, gender b, ending E and
        	// empty morph features. Without a third tab, substring throws and the load fails.
        	NNSuffixRule sRule = new NNSuffixRule(
        			//the suffix
        			normalizeHindiString(sTPos1),sTPos2.charAt(0), 
        			sTPos2.charAt(1), normalizeHindiString(line.substring(tabPos2+1,tabPos3).trim()),"");
        
			// The key is the raw suffix, while the rule holds the normalized one.
			if(!suffixRuleNNHash.containsKey(sTPos1)) {
				suffixRuleNNHash.put(sTPos1, new Vector<NNSuffixRule>());
				suffixes.add(sTPos1);
			}
			suffixRuleNNHash.get(sTPos1).add(sRule);
        }
 

		else if(typeOfRule.equals("NNFWNRA"))
        {
        // Two suffix fields, then class and gender characters right after the second tab, with the
        // ending running up to the third tab. Only failures while storing are caught and printed,
        // and the line is then skipped.
        NNReadjustmentRule raRule = new NNReadjustmentRule(
        					normalizeHindiString(sTPos1),
        					normalizeHindiString(sTPos2),
        					line.charAt(tabPos2+1),
        					line.charAt(tabPos2+2), 
        					normalizeHindiString(line.substring(tabPos2+3,tabPos3).trim()),"");
    		try{
				if(!reAdjustmentRuleNNHash.containsKey(normalizeHindiString(sTPos1))) {
					reAdjustmentRuleNNHash.put(normalizeHindiString(sTPos1), new Vector<NNReadjustmentRule>());	
				}
				reAdjustmentRuleNNHash.get(normalizeHindiString(sTPos1)).add(raRule);
    		}catch(Exception e){
    			e.printStackTrace();
    			System.err.println("Could not add: "+line);
    		}
        }
		
		else if(typeOfRule.equals("ADJ"))
        {
			// Add suffix, delete suffix, then one class character after the second tab and the
			// analysis up to the third tab. For a\tb\tcM\tZ the rule adds a, deletes b, has class
			// c and analysis M.
			LexGeneralRule adjRule = new LexGeneralRule(
        					normalizeHindiString(sTPos1),
        					normalizeHindiString(sTPos2),
        					line.charAt(tabPos2+1),
        					normalizeHindiString(line.substring(tabPos2+2,tabPos3).trim()),"");
    		try{
				if(!adjRuleHash.containsKey(normalizeHindiString(sTPos1))) {
					adjRuleHash.put(normalizeHindiString(sTPos1), new Vector<LexGeneralRule>());	
				}
				adjRuleHash.get(normalizeHindiString(sTPos1)).add(adjRule);
    		}catch(Exception e){
    			System.err.println("Could not add: "+line);
    		}
        }
		
		
		else if(typeOfRule.equals("Q+I"))
        {
        // Same layout as ADJ, stored in QnfInfRuleHash.
        LexGeneralRule QIRule = new LexGeneralRule(
        					normalizeHindiString(sTPos1),
        					normalizeHindiString(sTPos2),
        					line.charAt(tabPos2+1),
        					normalizeHindiString(line.substring(tabPos2+2,tabPos3).trim()),"");
    		try{
				if(!QnfInfRuleHash.containsKey(normalizeHindiString(sTPos1))) {
					QnfInfRuleHash.put(normalizeHindiString(sTPos1), new Vector<LexGeneralRule>());	
				}
				QnfInfRuleHash.get(normalizeHindiString(sTPos1)).add(QIRule);
    		}catch(Exception e){
    			System.err.println("Could not add: "+line);
    		}
        }
		
		
		
		else if(typeOfRule.equals("ORD"))
        {
			// Same layout as ADJ, stored in OrdinalRuleHash under the normalized add suffix.
			LexGeneralRule OrdRule = new LexGeneralRule(
        					normalizeHindiString(sTPos1),
        					normalizeHindiString(sTPos2),
        					line.charAt(tabPos2+1),
        					normalizeHindiString(line.substring(tabPos2+2,tabPos3).trim()),"");
    		try{
				if(!OrdinalRuleHash.containsKey(normalizeHindiString(sTPos1))) {
					OrdinalRuleHash.put(normalizeHindiString(sTPos1), new Vector<LexGeneralRule>());	
				}
				OrdinalRuleHash.get(normalizeHindiString(sTPos1)).add(OrdRule);
    		}catch(Exception e){
    			System.err.println("Could not add: "+line);
    		}
        }
        
	}
	
	
	/**
	 * Splits the line at a triple tab into a key and a morph string; any other count leaves the
	 * key empty and uses the whole line. Each double-tab part needs at least two tab-separated
	 * pieces for the MorphResult. Only tags starting with NNFWNRA store anything: a third piece
	 * becomes the root ending, otherwise the root ending is empty, and hashAtSecondLevel files the
	 * result under the normalized key.
	 */
	void hashDefault(String typeOfRule, String line){
		String[] tokens = line.split("\t\t\t");
		
		if(tokens.length!=2){
			tokens = new String[2];
			tokens[0] = "";
			tokens[1] = line;
		}
        String sTPos1 = (tokens[0].trim());
        String morphString = tokens[1];
        String[] morphParts = morphString.split("\t\t");
        for(String morphPart:morphParts){
        	String[] morphStringParts = morphPart.split("\t");
        	MorphResult smr = new MorphResult("",morphStringParts[0],"",morphStringParts[1],0);
        	//yes ending(no mention) = root ending, others ending(specified) != root ending
	        if(typeOfRule.startsWith("NNFWNRA")){
	        	if(morphStringParts.length == 3){
	        		smr.setRootEnding(morphStringParts[2]);
	        	}else { //morphStringParts.length == 2
	        		smr.setRootEnding("");
	        	}
	        	hashAtSecondLevel(reAdjustmentRuleNNHash,  normalizeHindiString(sTPos1), smr);
	        }
        }
	}
	
	/**
	 * Expects three tab fields: add suffix, delete suffix and morph string. Any other count keeps
	 * empty suffixes and treats the whole line as the morph string. In each double-tab part, the
	 * first piece's first two characters are class and gender and the second piece is the ending.
	 * Each part yields one rule under the normalized add suffix.
	 */
	void hashToReadjustment(String line){
		String[] tokens = line.split("\t");
		
		if(tokens.length!=3){
			tokens = new String[3];
			tokens[0] = "";
			tokens[1] = "";
			tokens[2] = line;
		}
        String sTPos1 = (tokens[0].trim());
        String sTPos2 = (tokens[1].trim());
        String morphString = tokens[2];
        String[] morphParts = morphString.split("\t\t");
        for(String morphPart:morphParts){
        	String[] morphStringParts = morphPart.split("\t");
        	NNReadjustmentRule raRule = new NNReadjustmentRule(
        						normalizeHindiString(sTPos1),
        						normalizeHindiString(sTPos2),
        						morphStringParts[0].charAt(0),
                				morphStringParts[0].charAt(1),
                				normalizeHindiString(morphStringParts[1].trim()),"");
        		try{
    				if(!reAdjustmentRuleNNHash.containsKey(normalizeHindiString(sTPos1))) {
    					reAdjustmentRuleNNHash.put(normalizeHindiString(sTPos1), new Vector<NNReadjustmentRule>());	
    				}
    				reAdjustmentRuleNNHash.get(normalizeHindiString(sTPos1)).add(raRule);
        		}catch(Exception e){
        			e.printStackTrace();
        			System.err.println("Could not add: "+line);
        		}
        }
	}
	
	
	//line layout: stem, suffix \t\t\t lex part \t\t\t morph, features, ending
	private void hashToVerbRules(String line){
		
		// The line must have three triple-tab sections, or an index throws. For
		// ab\tc\t\t\tx\t\t\tM\tF\tE the stem is ab and the suffix c, lex copies ab with suffix c,
		// and the rule lands under c and then M.
		String[] linetokens = line.split("\t\t\t");
		
		String[] tokens = linetokens[0].split("\t");
		String ending = "";
		
		String stem = tokens[0].trim();
		String suffix = tokens[1].trim();
		String lex= null;
		String lexSuffix = null;
		String morph = null;
		String features=null;
		
		// One field makes lex and lexSuffix copy stem and suffix, and two fields give them
		// explicitly. Any other count leaves both null, which normalizeHindiString passes through.
		String[] rParts = linetokens[1].split("\t");
		//lex-lex is the most frequent case
		if(rParts.length == 1){
			lex = stem;
			lexSuffix = suffix;
		}else if(rParts.length == 2) { 
			
			lex= rParts[0].trim();
			lexSuffix = rParts[1].trim();
		}

		
		//features and ending
		rParts= linetokens[2].split("\t");
		// With exactly three fields, morph, features and ending are set. Otherwise morph and
		// features stay null and ending stays empty, so the rule is filed under a null morph key.
		if(rParts.length==3){
			
			morph= rParts[0].trim();
			features= rParts[1].trim();
			ending = rParts[2].trim();

		}
		
		VerbRule verbRule = new VerbRule(
				normalizeHindiString(stem),
				normalizeHindiString(suffix),
				normalizeHindiString(lex),
				normalizeHindiString(lexSuffix),
				morph, normalizeHindiString(features), ending);

		//long suffixes are skipped to save memory
		if(suffix.length() > 3) return;
		
		// Suffixes longer than three characters returned above. The outer key is the raw suffix,
		// not the normalized one, and verbSuffixes keeps each suffix once, in first-seen order.
		if(!verbRuleHash.containsKey(suffix)) {
			verbRuleHash.put(suffix, new HashMap<String, Vector<VerbRule>>());	
		}
		if(!verbRuleHash.get(suffix).containsKey(morph)) {
			verbRuleHash.get(suffix).put(morph, new Vector<VerbRule>());	
		}
		verbRuleHash.get(suffix).get(morph).add(verbRule);
		if(!verbSuffixes.contains(suffix)) {
			verbSuffixes.add(suffix);
		}

	}

	
	/**
	 * Builds a readjustment rule from the MorphResult, taking class and gender from the first two
	 * characters of getSk. It files the rule under secondLevelKey in the given map and records a
	 * new key in suffixes. A rule already found by contains is not added again, and the built rule
	 * is returned either way.
	 */
	private NNReadjustmentRule hashAtSecondLevel(
					HashMap<String, Vector<NNReadjustmentRule> > hashAtSecondLevel,	String secondLevelKey,
		 			MorphResult smr) {
			NNReadjustmentRule sRule = new NNReadjustmentRule(smr.getStem(),smr.getDelString(),smr.getSk().charAt(0),
						smr.getSk().charAt(1),smr.getEnding(),smr.getSuffixObserved());
		if(!hashAtSecondLevel.containsKey(secondLevelKey)) {
			hashAtSecondLevel.put(secondLevelKey, new Vector<NNReadjustmentRule>());//ADD NEW SECOND LEVEL FOR NEW SUFFIX
			suffixes.add(secondLevelKey);
		}
		if(!hashAtSecondLevel.get(secondLevelKey).contains(sRule)) {
			hashAtSecondLevel.get(secondLevelKey).add(sRule);
		}
		return sRule;
	}
	
	
	//normalize the input string
	public String normalizeHindiString(String inputStr)
	{
		// Returning null for null lets hashToVerbRules pass null lex or features unchanged.
		if(inputStr == null) return null;
		String outputStr = inputStr;
		String outputStr2=outputStr;
		
		
		//try to avoid multiple instances of chandra bindi and bindi and chandra dirgh
		//do it repeatedly
		do
		{
		  // Same repeated-pass rewrite as LexReader: the first occurrence of each non-blank key is
		  // replaced per pass, until a pass changes nothing.
		  outputStr=outputStr2;
		  for(Object k:normRulesMapping.keySet())
		  {
			int i1=outputStr2.indexOf((String)k);
			  
			  if(i1!=-1 && !((String)k).trim().equals(""))
			  {
				outputStr2=outputStr2.substring(0,i1)+normRulesMapping.getProperty((String)k)+
								outputStr2.substring(i1+((String)k).length(),outputStr2.length());
			  }
				
			}
		}while(!outputStr.equals(outputStr2));
		
		
		return outputStr2;
	}
}
