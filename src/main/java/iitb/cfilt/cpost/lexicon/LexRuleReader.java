/*
 * Loads a character-pair normalization table and six rule files, whose paths come from
 * ConfigReader, into public lookup tables that callers read after construction. The constructor
 * reads the files in a fixed order. It skips blank lines and lines starting with "//", splits the
 * rest on "/" (and on "or" for alternatives), and appends each rule to a vector under a suffix
 * key. Verb lines go through hashIt, which uses the current section header to choose between
 * hashToReadjustment and hashDefault. hashDefault normalizes each suffix with
 * normalizeHindiString, so normRulesMapping has to be loaded before the verb file is read.
 */
package iitb.cfilt.cpost.lexicon;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.dmstemmer.MorphResult;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

/**
 * Reads the stemmer rule files (noun, adjective, quantifier/intensifier, ordinal and verb rules)
 * into lookup tables keyed by suffix.
*/

public class LexRuleReader 
{
	private String				suffixRuleForNNFilename		= "";
	private String				reAdjustmentRuleForNNFilename	= "";
	private String				rulesForAdjFilename				= "";
	private String				rulesForQuantifierIntensifierFileName		= "";
	private String				rulesForOrdinalsFileName				= "";
	private String				rulesForVerbsFileName				= "";
	
	/**
	 * Keyed by the first field of each noun suffix rule; lines sharing a suffix accumulate in one
	 * vector in file order.
	 */
	public HashMap <String, Vector<NNSuffixRule> > 			suffixRuleNNHash			= new HashMap <String, Vector<NNSuffixRule> > ();
	/**
	 * Keyed by each observed suffix; holds one rule for every pairing of a stem-feature
	 * alternative with a suffix-to-add alternative.
	 */
	public HashMap <String, Vector<NNReadjustmentRule> > 	reAdjustmentRuleNNHash		= new HashMap <String, Vector<NNReadjustmentRule> > ();
	/**
	 * This table and the next two are keyed by the suffix to delete (second field), not by the
	 * observed suffix.
	 */
	public HashMap <String, Vector<LexGeneralRule> > 	adjRuleHash					= new HashMap <String, Vector<LexGeneralRule> > ();
	public HashMap <String, Vector<LexGeneralRule> > 	QnfInfRuleHash				= new HashMap <String, Vector<LexGeneralRule> > ();
	public HashMap <String, Vector<LexGeneralRule> > 	OrdinalRuleHash				= new HashMap <String, Vector<LexGeneralRule> > ();
	
	/**
	 * The outer key is the rule type from the latest "Rules For" header and the inner key is the
	 * normalized suffix.
	 */
	public HashMap <String, HashMap<String,Vector<VerbRule> > > 	verbRuleHash				= new HashMap <String, HashMap<String,Vector<VerbRule> > > ();
	/**
	 * Keyed by the type worked out in hashToReadjustment: "others", "direct", "perfective",
	 * "agr1", "future" or "agr2".
	 */
	public HashMap <String, Vector<VerbReadjustmentRule> > 	verbReadjustmentRuleHash	= new HashMap <String, Vector<VerbReadjustmentRule> > ();
	/**
	 * Distinct keys from the noun suffix, adjective, quantifier/intensifier and ordinal rules, in
	 * first-seen order; keys from the noun readjustment rules are not added.
	 */
	public Vector <String> suffixes = new Vector <String> ();
	/**
	 * Distinct normalized suffixes from verb rules outside the Readjustment section.
	 */
	public Vector <String> verbSuffixes = new Vector <String> ();
	public Properties normRulesMapping ;
	/**
	 * Field initializers run before the constructor body, so this path is already set when the
	 * properties load below runs.
	 */
	public String devNormRulesFile			= ConfigReader.get("Lexicon.devNormRulesFile");
	
	public LexRuleReader ()
	{
		normRulesMapping = new Properties();
		// Loaded first because the verb rules read later pass through normalizeHindiString, which
		// looks pairs up in this table.
		try (FileInputStream normRulesStream = new FileInputStream(devNormRulesFile)) {
			normRulesMapping.load( normRulesStream );
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		suffixRuleForNNFilename = ConfigReader.get("NewStemmer.NN_suffix_Rules");
		reAdjustmentRuleForNNFilename = ConfigReader.get("NewStemmer.NN_ReAdjustment_Rules");
		rulesForAdjFilename 	= ConfigReader.get("NewStemmer.Adj_Rules");
		rulesForQuantifierIntensifierFileName 	= ConfigReader.get("NewStemmer.Qnf_Inf_Rules");
		rulesForOrdinalsFileName 	= ConfigReader.get("NewStemmer.Ordinal_Rules");
		rulesForVerbsFileName = ConfigReader.get("NewStemmer.Verb_Rules");
		// One try covers all six files in this order, so a bad line or missing file stops loading
		// there and the constructor throws.
		BufferedReader bsrr = null;
		try
		{
			bsrr = new BufferedReader (new InputStreamReader (new FileInputStream(suffixRuleForNNFilename), "UTF8") );
			String line = "";
			while (line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;
					// Format is suffix/class,gender,ending/analysis. Lines without exactly three
					// "/" fields are silently skipped. Class and gender keep only their first
					// character, so an empty field throws and stops all loading.
					String [] lineComponents = line.split("/");
					if (lineComponents.length == 3)
					{
						String suffix = lineComponents[0].trim();
						String constraint = lineComponents[1].trim();
						String morphAnalysis = lineComponents[2].trim();
						String [] stemFeatures = constraint.split(",");
						
						char clas = stemFeatures[0].trim().charAt(0);
						char gender = stemFeatures[1].trim().charAt(0);
						String ending = stemFeatures[2].trim();
						
						NNSuffixRule sr = new NNSuffixRule (suffix, clas, gender, ending, morphAnalysis);
						Vector <NNSuffixRule> srv ;
						
						if (suffixRuleNNHash.containsKey(suffix))
						{
							srv = suffixRuleNNHash.get(suffix);
							srv.add(sr);
							suffixRuleNNHash.put(suffix, srv);
						}
						else
						{
							srv = new Vector <NNSuffixRule> ();
							srv.add(sr);
							suffixRuleNNHash.put(suffix, srv);
						}
						
						if (! suffixes.contains(suffix))
							suffixes.add(suffix);
					}
				}
			}
			bsrr.close();
			bsrr = new BufferedReader (new InputStreamReader (new FileInputStream(reAdjustmentRuleForNNFilename), "UTF8") );
			line = "";
			while (line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;
					// Format is addList/delete/features:observedList, with no field-count check,
					// so a line with fewer than three fields or no ":" throws.
					String [] lineComponents = line.split("/");
					
					// Alternatives are split on the letters "or" whether or not spaces surround
					// them; each piece is trimmed before use.
					String [] suffixListToAdd = lineComponents[0].trim().split("or");
					String suffixToDelete = lineComponents[1].trim();
					String [] featuresANDsuffix = lineComponents[2].trim().split(":");
					String [] stemFeatureStrings = featuresANDsuffix[0].trim().split("or");
					String [] suffixesObserved = featuresANDsuffix[1].trim().split("or");
					StemFeatures sf ;
					Vector <StemFeatures> sfv = new Vector <StemFeatures> ();

					for (int sfs = 0; sfs < stemFeatureStrings.length; sfs++)
					{
						String [] stemFeatures = stemFeatureStrings[sfs].trim().split(",");					
						char clas = stemFeatures[0].trim().charAt(0);
						char gender = stemFeatures[1].trim().charAt(0);
						String ending = stemFeatures[2].trim();
					
						sf = new StemFeatures (clas, gender, ending);
						sfv.add(sf);
					}

					// For "A or B/D/f1 or f2:S1 or S2", each of S1 and S2 gets 2 features × 2 adds
					// = 4 rules, 8 in all.
					for (int so = 0; so < suffixesObserved.length; so ++)
					{
						String suffixObserved = suffixesObserved[so].trim();
						NNReadjustmentRule rr ;
						Vector <NNReadjustmentRule> rrv;
						if (reAdjustmentRuleNNHash.containsKey(suffixObserved) )
						{
							rrv = reAdjustmentRuleNNHash.get(suffixObserved);
						}
						else
						{
							rrv = new Vector <NNReadjustmentRule> ();
							reAdjustmentRuleNNHash.put(suffixObserved, rrv);
						}
						for (int sfs = 0; sfs < sfv.size(); sfs++)
						{
							for (int sla = 0; sla < suffixListToAdd.length; sla++)
							{
								String suffixToAdd = suffixListToAdd[sla].trim();
								rr = new NNReadjustmentRule (suffixToAdd, suffixToDelete, sfv.get(sfs), suffixObserved );
								rrv.add(rr);
							}
						}
					}
				}
			}
			bsrr.close();
			bsrr = new BufferedReader (new InputStreamReader (new FileInputStream(rulesForAdjFilename), "UTF8") );
			line = "";
			while (line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;

					// Five "/" fields are required: add/delete/class/analysis/observed, and only
					// the first character of the class is kept.
					String [] lineComponents = line.split("/");
					String suffixToAdd = lineComponents[0].trim();
					String suffixToDelete = lineComponents[1].trim();
					char clas = lineComponents[2].trim().charAt(0);
					String morphAnalysis = lineComponents[3].trim();
					String suffixObserved = lineComponents[4].trim();
					
					LexGeneralRule adjRule = new LexGeneralRule (suffixToAdd, suffixToDelete, clas, morphAnalysis, suffixObserved );
					if (adjRuleHash.containsKey(suffixToDelete))
					{
						Vector <LexGeneralRule> adjRules = adjRuleHash.get(suffixToDelete);
						adjRules.add(adjRule);
						adjRuleHash.put(suffixToDelete, adjRules);
					}
					else
					{
						Vector <LexGeneralRule> adjRules = new Vector <LexGeneralRule> ();
						adjRules.add(adjRule);
						adjRuleHash.put(suffixToDelete, adjRules);
					}
					if (! suffixes.contains(suffixToDelete))
						suffixes.add(suffixToDelete);
				}
			}
			bsrr.close();
			bsrr = new BufferedReader (new InputStreamReader (new FileInputStream(rulesForQuantifierIntensifierFileName), "UTF8") );
			line = "";
			while (line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;

					// Same five-field layout and keying as the adjective rules.
					String [] lineComponents = line.split("/");
					String suffixToAdd = lineComponents[0].trim();
					String suffixToDelete = lineComponents[1].trim();
					char clas = lineComponents[2].trim().charAt(0);
					String morphAnalysis = lineComponents[3].trim();
					String suffixObserved = lineComponents[4].trim();
					
					LexGeneralRule qnfInfRule = new LexGeneralRule (suffixToAdd, suffixToDelete, clas, morphAnalysis, suffixObserved);
					if (QnfInfRuleHash.containsKey(suffixToDelete))
					{
						Vector <LexGeneralRule> qnfInfRules = QnfInfRuleHash.get(suffixToDelete);
						qnfInfRules.add(qnfInfRule);
						QnfInfRuleHash.put(suffixToDelete, qnfInfRules);
					}
					else
					{
						Vector <LexGeneralRule> qnfInfRules = new Vector <LexGeneralRule> ();
						qnfInfRules.add(qnfInfRule);
						QnfInfRuleHash.put(suffixToDelete, qnfInfRules);
					}
					if (! suffixes.contains(suffixToDelete))
						suffixes.add(suffixToDelete);
				}
			}
			bsrr.close();
			bsrr = new BufferedReader (new InputStreamReader (new FileInputStream(rulesForOrdinalsFileName), "UTF8") );
			line = "";
			while (line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;

					// The first field may list several suffixes to add, separated by "or"; each
					// gets its own rule under the same delete suffix.
					String [] lineComponents = line.split("/");
					String suffixToDelete = lineComponents[1].trim();
					char clas = lineComponents[2].trim().charAt(0);
					String morphAnalysis = lineComponents[3].trim();
					String suffixObserved = lineComponents[4].trim();
					String[] suffixesToAdd = lineComponents[0].trim().split("or");
					
					for (int i=0; i<suffixesToAdd.length; i++)
					{
						String suffixToAdd = suffixesToAdd[i].trim();
						LexGeneralRule ordinalRule = new LexGeneralRule (suffixToAdd, suffixToDelete, clas, morphAnalysis, suffixObserved );
						if (OrdinalRuleHash.containsKey(suffixToDelete))
						{
							Vector <LexGeneralRule> ordinalRules = OrdinalRuleHash.get(suffixToDelete);
							ordinalRules.add(ordinalRule);
							OrdinalRuleHash.put(suffixToDelete, ordinalRules);
						}
						else
						{
							Vector <LexGeneralRule> ordinalRules = new Vector <LexGeneralRule> ();
							ordinalRules.add(ordinalRule);
							OrdinalRuleHash.put(suffixToDelete, ordinalRules);
						}
					}
					if (! suffixes.contains(suffixToDelete))
						suffixes.add(suffixToDelete);
				}
			}
			bsrr.close();
			bsrr = new BufferedReader (new InputStreamReader ( new FileInputStream(rulesForVerbsFileName), "UTF8") );
			line = "";
			// The section type carries over from line to line; rule lines before any header are
			// stored under the empty type "".
			String typeOfRule = "";
			while(line != null)
			{
				line = bsrr.readLine();
				if (line != null)
				{
					line = line.trim();
					if (line.length() == 0 || line.startsWith("//"))
						continue;
					else if (line.startsWith("Rules For"))
					{
						// section header: the third word names the rule type
						String [] lineparts = line.split(" ");
						// "Rules For Readjustment" yields "Readjustment". The split is on single
						// spaces, so a doubled space moves the word, and a header with fewer than
						// three words throws.
						typeOfRule = lineparts[2].trim();
					}
					else // process it
					{
						hashIt (typeOfRule, line);
					}
				}
			}
			bsrr.close();
		}catch (Exception e)
		{
			// Any parse or I/O failure is printed and rethrown, so a LexRuleReader is never
			// returned half-loaded.
			System.out.println( e.toString() );
			throw new RuntimeException(e);
		}finally
		{
			// Closes whichever reader was open when a failure happened; calling close again on a
			// reader already closed above does nothing.
			try { if (bsrr != null) bsrr.close(); } catch (IOException e) {}
		}
	}
void hashIt (String typeOfRule, String line)
{
	// The Readjustment section uses a different "="-based line format, so it gets its own parser;
	// the comparison ignores case.
	if (typeOfRule.equalsIgnoreCase("Readjustment"))
	{
		hashToReadjustment(line);	
	}
	else
	{
		hashDefault (typeOfRule, line);
	}
}	
void hashDefault (String typeOfRule, String line)
{
	// Format is suffixes/morphs[/constraints]. Each morph has the form "[f0,f1,f2,f3,f4,f5]", and
	// fewer than six comma fields throws.
	String [] lineComponents = line.split ("/");
	String [] suffixesList = lineComponents[0].trim().split("or");
	String [] morphs = lineComponents[1].trim().split("or");
	// Keeps the raw, untrimmed morph strings alongside the parsed MorphResults.
	Vector<String> morphVector = new Vector<String> (Arrays.asList(morphs));
	Vector <MorphResult> mrv = new Vector <MorphResult> ();
	MorphResult mr;
	for (int i = 0; i < morphs.length; i++)
	{
		String [] component = morphs [i].trim().split(",");
		component[0] = component[0].trim();
		component[5] = component[5].trim();
		component[0] = component[0].replaceAll("^\\[", "");
		component[5] = component[5].replaceAll("\\]$", "");
		// The literal "x" fills the fourth MorphResult argument; the six parsed fields fill the
		// others in order.
		mr = new MorphResult (component[0].trim(), component[1].trim(), component[2].trim(), "x", component[3].trim(), component[4].trim(), component[5].trim());
		mrv.add(mr);
	}
	Vector <String> constraintVector;
	// The constraint field is optional; without it, every rule from this line receives a null
	// constraint vector.
	if (lineComponents.length > 2)
	{
		String[] constraints = lineComponents[2].trim().split("or");
		constraintVector = new Vector<String> (Arrays.asList(constraints));
		for (int cv = 0; cv < constraintVector.size(); cv++)
		{
			String trimmed = constraintVector.get(cv).trim();
			constraintVector.set(cv, trimmed);
		}
	}
	else
	{
		String[] constraints = null;
		constraintVector = null;
	}
	// The same morphVector, mrv and constraintVector objects are passed to every rule built from
	// this line.
	for (int i = 0; i < suffixesList.length; i++)
	{
		String suffix = suffixesList[i].trim();
		
		// Stored keys and verbSuffixes entries hold the normalized form of the suffix, not the
		// text as written in the file.
		suffix = normalizeHindiString(suffix);
		
		VerbRule verbRule = new VerbRule (suffix, morphVector, mrv, constraintVector);
		if (verbRuleHash.containsKey(typeOfRule))
		{
			HashMap <String,Vector<VerbRule> > typeHash = verbRuleHash.get(typeOfRule);
			if (typeHash.containsKey(suffix))
			{
				Vector <VerbRule> verbRules = typeHash.get(suffix);
				verbRules.add(verbRule);
				typeHash.put(suffix, verbRules);
			}
			else
			{
				Vector <VerbRule> verbRules = new Vector <VerbRule> ();
				verbRules.add(verbRule);
				typeHash.put(suffix, verbRules);
			}
		}
		else
		{
			HashMap <String,Vector<VerbRule> > typeHash = new HashMap <String,Vector<VerbRule> > ();
			Vector <VerbRule> verbRules = new Vector <VerbRule> ();
			verbRules.add(verbRule);
			typeHash.put(suffix, verbRules);
			verbRuleHash.put(typeOfRule, typeHash);
		}
		if (! verbSuffixes.contains(suffix))
			verbSuffixes.add(suffix);
	}
}

void hashToReadjustment (String line)
{
	// Format is add/delete1 or delete2[/constraint[/agreement]][= analysis]; the text after "=" is
	// parsed like a hashDefault morph.
	String[] lineComponents = line.split("=");
	String rule = lineComponents[0].trim();
	String[] ruleComponents = rule.split("/");
	String suffixToAdd = ruleComponents[0].trim();
	String[] suffixesToDelete = ruleComponents[1].trim().split("or");
	String morphAnalysis = "";
	String perfectiveConstraint = "";
	String typeConstraint = "";
	// The type starts as "others"; an analysis after "=" changes it to "direct", and the
	// constraint fields below can override that.
	String type = "others";
	MorphResult mr = null;
	Vector<String> constraintVector = new Vector<String> ();
	if (lineComponents.length > 1)
	{
		morphAnalysis = lineComponents[1].trim();
		String[] component = morphAnalysis.split(",");
		component[0] = component[0].trim();
		component[5] = component[5].trim();
		component[0] = component[0].replaceAll("^\\[", "");
		component[5] = component[5].replaceAll("\\]$", "");
		mr = new MorphResult (component[0].trim(), component[1].trim(), component[2].trim(),
				"x", component[3].trim(), component[4].trim(), component[5].trim());
		type = "direct";
	}
	// Trace: "A/B or C/<future>" sets typeConstraint to "future" and type to "future", then stores
	// two rules (delete B and delete C) under "future".
	if (ruleComponents.length > 2)
	{
		String constraintString = ruleComponents[2].trim();
		if (constraintString.startsWith("["))
		{
			type = "perfective";
			perfectiveConstraint = constraintString;
			// All leading "[" characters are stripped but only one trailing "]".
			perfectiveConstraint = perfectiveConstraint.replaceAll("^\\[+", "");
			perfectiveConstraint = perfectiveConstraint.replaceAll("\\]$","");
		}
		else if (constraintString.startsWith("<"))
		{
			typeConstraint = constraintString;
			typeConstraint = typeConstraint.replaceAll("^<", "");
			typeConstraint = typeConstraint.replaceAll(">$", "");
			if (typeConstraint.equalsIgnoreCase("AGR1"))
				type = "agr1";
			else if (typeConstraint.equalsIgnoreCase("future"))
				type = "future";
			else
				type = "agr2";
		}
		else
		{
			// Unlike the other parsers, this splits on " or " with spaces, so a constraint
			// containing the letters "or" stays whole.
			String [] constraints = ruleComponents[2].trim().split( " or ");
			for (int cv = 0; cv < constraints.length; cv++)
			{
				constraints[cv] = constraints[cv].trim();
			}
			constraintVector = new Vector<String> (Arrays.asList(constraints));
			for (int cv = 0; cv < constraintVector.size(); cv++)
			{
				String trimmed = constraintVector.get(cv).trim();
				constraintVector.set(cv, trimmed);
			}
		}
		// If the fourth field lacks angle brackets, typeConstraint keeps its value from the third
		// field, and the type becomes agr2 unless that value is AGR1. This overrides "perfective"
		// or "future".
		if (ruleComponents.length > 3)
		{
			String agr = ruleComponents[3].trim();
			if (agr.startsWith("<"))
			{
				typeConstraint = agr;
				typeConstraint = typeConstraint.replaceAll("^<", "");
				typeConstraint = typeConstraint.replaceAll(">$", "");
			}
			if (typeConstraint.equalsIgnoreCase("AGR1"))
			{
				type = "agr1";
			}
			else
				type = "agr2";
		}
	}
	else
	{
		String[] constraints = new String[1];
		constraints[0] = "Null";
	}
	// One rule per delete suffix, all sharing constraintVector and mr; every rule from the line is
	// stored under the single computed type.
	for (int i=0; i < suffixesToDelete.length; i++)
	{
		String suffixToDelete = suffixesToDelete[i].trim();
		VerbReadjustmentRule vrr = new VerbReadjustmentRule (suffixToAdd, suffixToDelete, constraintVector,
				perfectiveConstraint, typeConstraint, morphAnalysis, mr);
		if (verbReadjustmentRuleHash.containsKey(type))
		{
			Vector <VerbReadjustmentRule> vrrv = verbReadjustmentRuleHash.get(type);
			vrrv.add(vrr);
			verbReadjustmentRuleHash.put(type, vrrv);
		}
		else
		{
			Vector <VerbReadjustmentRule> vrrv = new Vector <VerbReadjustmentRule> ();
			vrrv.add(vrr);
			verbReadjustmentRuleHash.put(type, vrrv);
		}
	}
}

/**
 * Replaces character pairs (looked up by their concatenated hex codes) with the
 * single character given in the normalization rules.
 */
public String normalizeHindiString (String inputStr)
{
	// Keys are the two chars' lowercase, unpadded hex codes joined, and values are hex code
	// points. For "abc" with "6162" mapped to "41", the output is "A", then i=2 and the tail step
	// appends "c", giving "Ac".
	String outputStr = "";
	int i = 0;
	
	while ( i < inputStr.length() - 1 && inputStr.length() > 0 )
	{
		String biGram = Integer.toHexString(inputStr.charAt(i));
		if (inputStr.length() > 1 ) 
			biGram += Integer.toHexString(inputStr.charAt(i+1));
		
		String mapping = normRulesMapping.getProperty(biGram);
		
		if ( mapping != null )
		{					
			// A mapping value that is not valid hex throws NumberFormatException.
			char map = (char)Integer.parseInt(mapping,16);
			outputStr += map;
			i += 2;
		}
		else
		{
			outputStr += inputStr.substring(i,i+1);
			i++;
		}
	}		
	// Appends the last character only when it was not consumed as part of a merged pair. An empty
	// input returns "" and a one-character input is returned unchanged.
	if ( i == inputStr.length()-1 ) {
		outputStr += inputStr.substring(i,i+1);
	}
	return outputStr;
}

}
