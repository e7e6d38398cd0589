package iitb.cfilt.cpost.dmstemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;
import iitb.cfilt.cpost.lexicon.NNReadjustmentRule;
import iitb.cfilt.cpost.lexicon.SuffixMorphsPair;
import iitb.cfilt.cpost.lexicon.VerbReadjustmentRule;
import iitb.cfilt.cpost.lexicon.VerbRule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class NewStemmerTest {

	static NewStemmer stemmer;

	@BeforeClass
	public static void load() {
		ConfigReader.read("config/cpost.properties");
		stemmer = new NewStemmer();
	}

	/** Every analysis of the word as "root category [gender,number,person,case,tense,aspect,mode]...", joined by "; ". */
	static String stem(String word) {
		return stem(stemmer, word);
	}

	static String stem(NewStemmer st, String word) {
		String s = "";
		for (MorphOutput2 mo : st.stem(word).getMorphOutputs()) {
			s += (s.isEmpty() ? "" : "; ") + mo.stemmerResult.root + " " + mo.stemmerResult.category + " ";
			for (MorphResult mr : mo.morphAnalysis)
				s += "[" + mr.gender + "," + mr.number + "," + mr.person + "," + mr.cAse + "," + mr.tense + ","
						+ mr.aspect + "," + mr.mode + "]";
		}
		return s;
	}

	/** Every analysis of the word as "root category suffix pair,pair,...", sorted, joined by "; ". */
	static String suffixes(NewStemmer st, String word) {
		TreeSet<String> set = new TreeSet<String>();
		for (MorphOutput2 mo : st.stem(word).getMorphOutputs()) {
			String s = mo.stemmerResult.root + " " + mo.stemmerResult.category + " " + mo.stemmerResult.suffix + " ";
			for (SuffixMorphsPair smp : mo.getDetailSuffixesAnalysis())
				s += smp.getSuffix() + ",";
			set.add(s);
		}
		return String.join("; ", set);
	}

	@Test
	public void mainPrintsThePerfectivesOfKarAndJaa() throws Exception {
		String printed = Printed.by(NewStemmer::main, "config/cpost.properties");
		assertTrue(printed, printed.contains("Stem : कर\n\n-------------------Final output---------------------- \n"
				+ "M:+masc:sg:*:x:*:perfective:*\n"));
		assertTrue(printed, printed.contains("Stem : जा\n\n-------------------Final output---------------------- \n"
				+ "M:+masc:sg:*:x:*:perfective:*M::sg:*:x:*::\n"));
	}

	@Test
	public void nounSuffixRulesApplyOnlyWhereTheFeaturesMatch() {
		assertEquals("घर noun [+masc,pl,3,o,,,]", stem("घरों"));
		assertEquals("किताब noun [-masc,pl,3,d,,,]", stem("किताबें"));
		// a masculine noun of class 2 takes no -en plural
		assertEquals("", stem("घरें"));
		// a bare noun: the lexicon's gender; a Null rule that does not match gives a blank result
		assertEquals("राम noun [+masc,sg,3,d,,,][+masc,pl,3,d,,,]", stem("राम"));
		assertEquals("सीता noun [-masc,sg,3,d,,,][-masc,,,,,,]", stem("सीता"));
	}

	@Test
	public void nounReadjustmentRebuildsTheLexiconForm() {
		// roots come back normalized: ड and nukta become the one letter \u095c
		assertEquals("ल\u095cका noun [+masc,sg,3,o,,,][+masc,pl,3,d,,,]", stem("लड़के"));
		assertEquals("ल\u095cकी noun [-masc,pl,3,o,,,]", stem("लड़कियों"));
	}

	@Test
	public void adjectiveQuantifierAndOrdinalRulesCheckTheClass() {
		assertEquals("अच्छा adjective [-masc,*,x,*,x,x,x]", stem("अच्छी"));
		assertEquals("ब\u095cा adjective [+masc,sg,x,o,x,x,x]; ब\u095cा adjective [+masc,pl,x,d,x,x,x]", stem("बड़े"));
		assertEquals("सुंदर adjective [*,*,x,*,x,x,x]", stem("सुंदर"));
		assertEquals("बहुत quantifier [*,*,x,*,x,x,x]; बहुत intensifier [*,*,x,*,x,x,x]", stem("बहुत"));
		assertEquals("दूसरा ordinal [+masc,pl,x,Ordinal,x,x,x]", stem("दूसरे"));
	}

	@Test
	public void verbRulesMergeTheAuxiliaryFeatures() {
		assertEquals("मान verb [+masc,sg,*,x,*,perfective,*]", stem("माना"));
		// perfective with the VAUX features of रह (progressive): differing aspects merge to ""
		assertEquals("रह verb [+masc,sg,*,x,*,perfective,*]; रह verb_aux [,sg,*,x,*,,]", stem("रहा"));
		assertEquals("जा verb [*,sg,2,x,*,*,imperative]; जा verb_aux [,sg,2,x,*,,]", stem("जा"));
		// direct paradigm merged with the VAUX features of है: equal tenses stay
		assertEquals("है verb_aux [,sg,3,x,present,,]", stem("है"));
		// AGR2 + readjustment: था is the past of है
		assertEquals("है verb_aux [,sg,*,x,*,,]", stem("था"));
		// AGR2 + infinitive and AGR2 + conditional, next to the noun
		assertEquals("खाना noun [+masc,sg,3,d,,,][+masc,,,,,,]; खा verb [,sg,*,x,*,,]", stem("खाना"));
		assertEquals("खा verb [,sg,*,x,*,,]", stem("खाता"));
		// AGR2 + future + subjunctive + readjustment of the stem left (पि to पी)
		assertEquals("पी verb [,sg,*,x,*,,]", stem("पिएगा"));
		// perfective readjustment of a whole stem
		assertEquals("कर verb [+masc,sg,*,x,*,perfective,*]", stem("किया"));
		assertEquals("हो verb [+masc,sg,*,x,*,perfective,*]; हो verb_aux [,sg,*,x,*,,]", stem("हुआ"));
	}

	@Test
	public void mergedResultKeepsAgreeingValuesAndMarksClashes() {
		MorphResult a = new MorphResult("+masc", "sg", "3", "d", "past", "perfective", "ind");
		MorphResult same = a.getMergedResult(new MorphResult("+masc", "sg", "3", "d", "past", "perfective", "ind"));
		assertEquals("+masc sg 3 d past perfective ind", same.gender + " " + same.number + " " + same.person + " "
				+ same.cAse + " " + same.tense + " " + same.aspect + " " + same.mode);
		// concrete values that differ: gender, mode, aspect ""; number kept; person ""; case r; tense 0
		MorphResult clash = a.getMergedResult(new MorphResult("-masc", "pl", "2", "o", "future", "habitual", "sub"));
		assertEquals("|sg||r|0||", clash.gender + "|" + clash.number + "|" + clash.person + "|" + clash.cAse + "|"
				+ clash.tense + "|" + clash.aspect + "|" + clash.mode);
		// b on either side wins the aspect
		assertEquals("b", a.getMergedResult(new MorphResult("+masc", "sg", "3", "d", "past", "b", "ind")).aspect);
		// a wildcard on either side: gender, aspect, mode ""; the others keep this side
		MorphResult any = new MorphResult("*", "*", "*", "*", "*", "*", "*").getMergedResult(a);
		assertEquals("|*|*|*|*||", any.gender + "|" + any.number + "|" + any.person + "|" + any.cAse + "|"
				+ any.tense + "|" + any.aspect + "|" + any.mode);
		MorphResult kept = a.getMergedResult(new MorphResult());
		assertEquals("|sg|3|d|past||", kept.gender + "|" + kept.number + "|" + kept.person + "|" + kept.cAse + "|"
				+ kept.tense + "|" + kept.aspect + "|" + kept.mode);
	}

	@Test
	public void eachResultRecordsOnlyTheSuffixesPeeledForIt() {
		// the future result keeps its own pairs when a subjunctive suffix ends its stem too
		assertEquals("दे verb गा ा,ग,", suffixes(stemmer, "देगा"));
		// a second suffix of each kind after the AGR2 suffix (खग, खत, खन, and खे before ग)
		NewStemmer st = new NewStemmer();
		HashMap<String, HashMap<String, Vector<VerbRule>>> rules = st.lrr.verbRuleHash;
		rules.get("Future").put("खग", rules.get("Future").get("ग"));
		rules.get("Conditional").put("खत", rules.get("Conditional").get("त"));
		rules.get("Infinitive").put("खन", rules.get("Infinitive").get("न"));
		rules.get("Subjunctive").put("खे", rules.get("Subjunctive").get("ए"));
		assertEquals("दे verb खगा ा,खग,; देख verb गा ा,ग,", suffixes(st, "देखगा"));
		assertEquals("दे verb खता ा,खत,; देख verb ता ा,त,", suffixes(st, "देखता"));
		assertEquals("दे verb खना ा,खन,; देख verb ना ा,न,", suffixes(st, "देखना"));
		assertEquals("दे verb खेगा ा,ग,खे,; देख verb ेगा ा,ग,े,", suffixes(st, "देखेगा"));
	}

	@Test
	public void readjustedStemsAreLookedUpAsReadjusted() {
		NewStemmer st = new NewStemmer();
		// an imperative stem हु readjusted to the auxiliary हो
		st.lrr.verbReadjustmentRuleHash.get("others").add(new VerbReadjustmentRule("ो", "ु",
				new Vector<String>(Arrays.asList("V")), "", "", "", null));
		assertEquals("हो verb [*,sg,2,x,*,*,imperative]; हो verb_aux [,sg,2,x,*,,]", stem(st, "हु"));
		// a noun readjustment rule for ी, which has adjective rules but no noun suffix rules
		Vector<NNReadjustmentRule> rrv = new Vector<NNReadjustmentRule>();
		rrv.add(new NNReadjustmentRule("ा", "", '1', 'M', "आ", "ी"));
		st.lrr.reAdjustmentRuleNNHash.put("ी", rrv);
		assertTrue(stem(st, "लड़की").contains("ल\u095cका noun "));
	}
}
