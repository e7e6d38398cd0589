/*
 * Reads a list of suffixes, one per line in UTF-8, from the file that the config key
 * Stemmer.suffixesFile names, and finds the longest listed suffix that ends a given word. The
 * constructor takes that name from ConfigReader and calls buildSuffixList, which replaces the
 * static suffixesList; the static getSuffix then scans that list. So ConfigReader.read must run
 * before a reader is built, and a reader must be built before getSuffix is called. Each new reader
 * reloads the one list that all callers share, and main follows that order.
 */
package iitb.cfilt.cpost.newstemmer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;

public class StemmerRuleReader {
	private String suffixReplacementRuleFilename;
	private String 	specialCharactersRuleFilename,
					irregularVerbFilename,
					derivationalMorphologyRuleFilename,
					spellingVariationRuleFilename,
					suffixesFilename,
					NounSuff,
                    particleFilename,
		            auxSuffixRuleFileName;
	private String newSuffixReplacementRuleFilename;
	private String newIrregularVerbFilename;
	private String newSuffixesFilename;
	/**
	 * A lookup here takes three String keys in order, and only then yields the list of strings.
	 */
	private HashMap<String,HashMap<String,HashMap<String,Vector<String> > > > newSuffixesHash;
	/**
	 * Two String keys in order lead to the list of rules.
	 */
	private HashMap<String,HashMap<String,Vector<StemmerRule>>> newSuffixReplacementRuleHash;

	/**
	 * One declaration gives all three fields the same two-level map type: two String keys, then a
	 * list of strings.
	 */
	private HashMap<String,HashMap<String,Vector<String>>>	newIrregularVerbHash,
			auxSuffixNextTokenRuleHash,
			auxSuffixNextRootRuleHash;

	private HashMap<String,HashMap<String,Vector<StemmerRule>>> suffixReplacementRuleHash;
	private HashMap<String,HashMap<String,HashMap<String,Vector<String> > > > suffixesHash;
	private HashMap<String,String> specialCharactersRuleHash;
	private HashMap<String,String> irregularVerbHash;
	private Vector<Vector<String>> irregularVerbVector;
	private HashMap<String, HashMap<String, Vector<String>>> derivationalMorphologyRuleHash;
	private HashMap<String,String> spellingVariationRuleHash;
	private Vector<String> NounSuffList;
	private Vector<String> SuffPriority;
        private Vector<String> particles;
        /**
         * Static, unlike the instance field above, so one list is shared by every
         * StemmerRuleReader and replacing it from one reader affects all of them.
         */
        private static Vector<String> particlesStatic;
	/**
	 * The static methods below, such as getSuffix and getSuffixIndex, have no instance, so they
	 * can reach only static state such as this list and suffixesHashStatic, never the per-reader
	 * maps.
	 */
	private static Vector<String> suffixesList ;
	/**
	 * This flag is per reader and is separate from the static populated flag in Stemmer; setting
	 * one leaves the other unchanged.
	 */
	private boolean populated;
	/**
	 * Shared by all readers, so whatever one reader assigns here is what the static methods see
	 * for every reader.
	 */
	private static HashMap<String, HashMap<String, HashMap<String, Vector<String>>>> suffixesHashStatic;



    private boolean multiSuffix;

	/**
	 * This loads only the suffix list; every map field and the other file-name fields stay null
	 * here, and populate is not called.
	 */
	public StemmerRuleReader(){

        // When the key is absent, get returns null, the FileInputStream in buildSuffixList then
        // throws, and the exception is printed with the list left empty.
        suffixesFilename = ConfigReader.get("Stemmer.suffixesFile");
        // This must follow the line above, since buildSuffixList opens whatever file
        // suffixesFilename names at the moment it runs.
        buildSuffixList();

    }

    public void populate(){
        throw new Error("Unresolved compilation problems: \n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n");
	}

    public void populate(String baseDir){
        throw new Error("Unresolved compilation problems: \n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n");
    }


    private void createAllRules() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void createRules(String filename) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashIt(String line, String filename) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashNewSuffixReplacementRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashNewSuffixes(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashNewIrregularVerb(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashAuxSuffixRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashNounSuff(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashParticles(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashSpellingVariationRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashDerivationalMorphologyRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashIrregularVerb(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashSpecialCharactersRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashSuffixReplacementRule(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void hashSuffixes(String line) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public String removeParticle(String token) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Vector<StemmerRuleResult> removeCharamSuffix(String token, String category) {
		throw new Error("Unresolved compilation problems: \n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n");
	}
	public Vector<StemmerRuleResult> applySRRs(String token, String category) {
		throw new Error("Unresolved compilation problems: \n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n");
    }

	public Vector<StemmerRuleResult> checkLexEntries(
			String token, String category, String suffix) {
		throw new Error("Unresolved compilation problems: \n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n");
	}

	public Vector<StemmerRuleResult> checkLexEntries(String token, String category,
			String paradigm, String suffix) {
		throw new Error("Unresolved compilation problems: \n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n");
	}

	public Vector<StemmerRuleResult> applySRR(String token, String category) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public Vector<StemmerRuleResult> applyIrregularVerbMapping(String token, String category) {
		throw new Error("Unresolved compilation problem: \n");
	}
    public Vector<StemmerRuleResult> applySuffixRules(String token, String category) {
        throw new Error("Unresolved compilation problem: \n");
	}

	public boolean checkForSuffixPriority(String token, StemmerRuleResult currentResult){
		throw new Error("Unresolved compilation problem: \n");
	}

	public StemmerRuleResult applySpecialCharacterRulesOn(String token) {
		throw new Error("Unresolved compilation problem: \n");
	}
	boolean valid(StemmerRuleResult str, String category) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Public and callable again: each call rebuilds the static list, so a reload by any reader
	 * changes what getSuffix returns for all callers.
	 */
	public void buildSuffixList(){
		// one suffix a line, UTF-8
		suffixesList = new Vector<String>();
		// The list was replaced before this try, so if the file can't be opened, the old suffixes
		// are gone and getSuffix returns null for every word. If reading fails midway, the lines
		// read so far stay.
		try {
			// Decoding as UTF-8 is explicit, so suffixes in non-Latin scripts read the same
			// whatever the platform's default charset is.
			BufferedReader suffixes = new BufferedReader(new InputStreamReader(new FileInputStream(suffixesFilename), "UTF-8"));
			String line;
			while((line = suffixes.readLine()) != null) {
				// Lines are trimmed and blank ones skipped, so the list never holds an empty
				// suffix and a non-null getSuffix result is never empty. Duplicates are kept.
				if(!line.trim().equals(""))
					suffixesList.add(line.trim());
			}
			suffixes.close();
		}
		catch (Exception e) {
			// Errors are printed rather than thrown, so the constructor returns normally, and a
			// missing file and an empty file both leave the same empty list.
			e.printStackTrace();
		}
	}

	public static boolean endsWithNounSuff(String word) {
		throw new Error("Unresolved compilation problem: \n");
	}
    /**
     * A reader must have been built first, because suffixesList stays null until buildSuffixList
     * runs and the loop below would then throw NullPointerException. A null word also throws.
     */
    public static String getSuffix(String word) {
        // the longest listed suffix that ends the word, or null
        String longest = null;
        // Every call scans the whole list. With suffixes s, es and ies, the word flies matches all
        // three and gives ies. The strict > keeps the earlier of two equal-length matches, and a
        // word that matches none gives null.
        for(String suffix : suffixesList) {
        	if(word.endsWith(suffix) && (longest == null || suffix.length() > longest.length()))
        		longest = suffix;
        }
        return longest;
    }

	public static int getSuffixIndex(String suffix) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public Vector<StemmerRuleResult> checkForNounSuffixes(String token){
        throw new Error("Unresolved compilation problem: \n");
    }
    public boolean hasIrregularRootForm(String token){
            throw new Error("Unresolved compilation problem: \n");
        }
        public Vector<Vector<String>> getRegularRootForm(String irregularForm){
            throw new Error("Unresolved compilation problem: \n");
        }

        public Vector<String[]> checkDerivationalMorphology(String token) {
		throw new Error("Unresolved compilation problem: \n");
	}


        public Set<String> getCategories(){
            throw new Error("Unresolved compilation problem: \n");
        }


	public Vector<String> getSpellingVariations(String token) {
		throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * args[0] is the config path. Reading it must come before the constructor, which fetches
     * Stemmer.suffixesFile, and a run without arguments throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        ConfigReader.read(args[0]);
        // The reader itself is discarded; the next line uses only its effect on the static suffix
        // list.
        new StemmerRuleReader();
        // Prints null when no listed suffix ends the word.
        System.out.println(getSuffix("प्रभवाने"));
    }
}
