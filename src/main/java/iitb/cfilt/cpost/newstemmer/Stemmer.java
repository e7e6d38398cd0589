package iitb.cfilt.cpost.newstemmer;

import java.util.HashMap;
import java.util.Vector;

public class Stemmer {
    /**
     * These flags are static, so a value set through any one Stemmer applies to every instance in
     * the same class loader.
     */
    static boolean mmAtStemmer;
    static boolean useStemDictionary;
    static boolean populated;
    static boolean useNounList;
    /**
     * Public and static: every Stemmer shares this one map, any class can replace it, and it stays
     * null until something assigns it.
     */
    public static HashMap<String, StemmedToken> stemDictionary = null;
    public static StemmerRuleReader stemmerRuleReader;
    static void writeStemDictionary() {
        throw new Error("Unresolved compilation problem: \n\tConfigReader cannot be resolved\n");
    }
    /**
     * Static, so this one reference is shared class-wide rather than held per object.
     */
    public static Stemmer stemObj;
    public Stemmer(){
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicallyAnalyzedToken cannot be resolved to a type\n");
    }

    public Vector<StemmedToken> stem(Vector<String> tokens){
        throw new Error("Unresolved compilation problem: \n");
    }

    public Stemmer(String lang, String config, String baseDir){
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"iitb.cfilt.cpost.newstemmer\" does not match the expected package \"CPOST.src.iitb.cfilt.cpost.newstemmer\"\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tThe import iitb cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tWordlist cannot be resolved\n\tConfigReader cannot be resolved\n\tConfigReader cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tWordProperties cannot be resolved to a type\n\tWordlist cannot be resolved\n\tWordProperties cannot be resolved to a type\n\tConfigReader cannot be resolved\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicallyAnalyzedToken cannot be resolved to a type\n");
    }
    public static Stemmer getInstance(String lang, String config, String baseDir){
        throw new Error("Unresolved compilation problem: \n");
    }

    public StemmedToken stem(String token){
        throw new Error("Unresolved compilation problem: \n");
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
        throw new Error("Unresolved compilation problems: \n\tConfigReader cannot be resolved\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzerRuleReader cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicalAnalyzer cannot be resolved to a type\n\tMorphologicallyAnalyzedToken cannot be resolved to a type\n");
    }
}
