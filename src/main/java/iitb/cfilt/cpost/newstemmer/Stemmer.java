/*
 * Turns words into StemmedToken objects that carry candidate stems from a suffix-replacement rule
 * engine. The no-argument constructor loads the static suffix rules and stores a new rule reader
 * in a static field, so a Stemmer must be built before any stemming. stem(String) asks the static
 * rule engine for results and attaches them to a fresh token, and stem(Vector) maps that over a
 * list in order. main reads a config file, stems a fixed sentence and passes each stem to a
 * morphological analyzer, printing the results.
 */
package iitb.cfilt.cpost.newstemmer;

import java.util.HashMap;
import java.util.Vector;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzer;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzerRuleReader;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzerRuleResult;
import iitb.cfilt.cpost.ma.MorphologicallyAnalyzedToken;
import iitb.cfilt.cpost.stemmer.StemmerRuleResult;

public class Stemmer {
    static boolean mmAtStemmer;
    static boolean useStemDictionary;
    static boolean populated;
    static boolean useNounList;
    public static HashMap<String, StemmedToken> stemDictionary = null;
    /**
     * Static, so each call to the no-argument constructor replaces the reader that every instance
     * sees.
     */
    public static StemmerRuleReader stemmerRuleReader;
    static void writeStemDictionary() {
        throw new Error("Unresolved compilation problem: \n\tConfigReader cannot be resolved\n");
    }
    public static Stemmer stemObj;
    public Stemmer(){
        // the suffix rules stem; the suffix list gives getSuffix
        iitb.cfilt.cpost.stemmer.StemmerRuleReader.populate();
        // Runs after populate, so the suffix rules are already loaded when this reader is created.
        stemmerRuleReader = new StemmerRuleReader();
    }

    /**
     * Returns one StemmedToken per input, in input order, and an empty input gives an empty
     * vector; duplicate words are stemmed again each time, with no caching.
     */
    public Vector<StemmedToken> stem(Vector<String> tokens){
        Vector<StemmedToken> stemmedTokens = new Vector<StemmedToken>();
        for(String token : tokens)
            stemmedTokens.add(stem(token));
        return stemmedTokens;
    }

    public Stemmer(String lang, String config, String baseDir){
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicallyAnalyzedToken cannot be resolved to a type\n");
    }
    public static Stemmer getInstance(String lang, String config, String baseDir){
        throw new Error("Unresolved compilation problem: \n");
    }

    public StemmedToken stem(String token){
        // tokens that no suffix rule fits get no results
        StemmedToken stemmedToken = new StemmedToken(token);
        // The rules used here are the ones loaded in the no-argument constructor, so calling stem
        // without building a Stemmer that way first leaves nothing for the rules to apply.
        Vector<StemmerRuleResult> results = iitb.cfilt.cpost.stemmer.StemmerRuleReader.applySuffixReplacementRulesOn(token);
        // A null result leaves the token with an empty output list instead of failing, so callers
        // always get a token back.
        if(results != null)
            stemmedToken.addAllStemmerOutputs(results);
        return stemmedToken;
    }
    public StemmedToken stem2(String token){
        throw new Error("Unresolved compilation problem: \n");
    }

    public StemmedToken stem1(String token){
        throw new Error("Unresolved compilation problem: \n");
    }

    private Vector<StemmerRuleResult> checkInLexicon(String token) {
        throw new Error("Unresolved compilation problems: \n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n");
    }

    public static void main(String[] args) {
        // args[0] must be the config path; running with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        ConfigReader.read(args[0]);
        Stemmer stemmer = new Stemmer();
        MorphologicalAnalyzerRuleReader MAR = new MorphologicalAnalyzerRuleReader();
        MorphologicalAnalyzer ma = new MorphologicalAnalyzer();
        // Splits the fixed Hindi sentence on single spaces; each word is stemmed, then analyzed
        // with the one shared rule reader MAR.
        for(String word : "बहनें रोटियाँ बनाती रहती हैं".split(" ")) {
            MorphologicallyAnalyzedToken mat = ma.analyze(stemmer.stem(word), MAR);
            // Prints the word, a tab, then the stem outputs; each analyzer result follows on its
            // own indented line.
            System.out.println(mat.getWord() + "\t" + mat.getStem().getStemmedOutputs());
            for(MorphologicalAnalyzerRuleResult marr : mat.getMorphologicalAnalyzerOutputs())
                System.out.println("\t" + marr);
        }
    }
}
