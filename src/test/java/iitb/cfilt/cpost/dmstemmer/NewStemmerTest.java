package iitb.cfilt.cpost.dmstemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;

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
		String s = "";
		for (MorphOutput2 mo : stemmer.stem(word).getMorphOutputs()) {
			s += (s.isEmpty() ? "" : "; ") + mo.stemmerResult.root + " " + mo.stemmerResult.category + " ";
			for (MorphResult mr : mo.morphAnalysis)
				s += "[" + mr.gender + "," + mr.number + "," + mr.person + "," + mr.cAse + "," + mr.tense + ","
						+ mr.aspect + "," + mr.mode + "]";
		}
		return s;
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
}
