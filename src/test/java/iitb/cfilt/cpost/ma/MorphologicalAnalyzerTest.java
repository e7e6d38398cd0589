/*
 * Stems three words, runs the morphological analyzer on them and checks the joined analysis
 * strings: the stem's analysis first, then each suffix's, only the suffix part when the stem has
 * none, and no outputs for an unanalysed word. A hand-built token then checks an added suffix and
 * an unknown result.
 */
package iitb.cfilt.cpost.ma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Test;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.newstemmer.StemmedToken;
import iitb.cfilt.cpost.newstemmer.Stemmer;
import iitb.cfilt.cpost.stemmer.StemmerRuleResult;

public class MorphologicalAnalyzerTest {

	@Test
	public void joinsTheStemAnalysisWithThoseOfTheSuffixes() {
		ConfigReader.read("config/cpost.properties");
		Vector<String> words = new Vector<String>();
		words.add("लड़कियाँ");
		words.add("प्रभवाने");
		words.add("राम");
		Vector<MorphologicallyAnalyzedToken> mats = new MorphologicalAnalyzer().analyze(new Stemmer().stem(words));
		MorphologicalAnalyzerRuleResult girls = mats.get(0).getMorphologicalAnalyzerOutputs().get(0);
		assertEquals("noun", girls.getCategory());
		assertEquals("category=noun|gender=feminine|number=plural|case=direct", girls.getAnalysisString());
		// no stem analysis for प्रभवा: the suffix's alone
		assertEquals("form=infinitive|case=oblique", mats.get(1).getMorphologicalAnalyzerOutputs().get(0).getAnalysisString());
		// राम keeps its word but gets no analyzer outputs at all.
		assertEquals(0, mats.get(2).getMorphologicalAnalyzerOutputs().size());
		assertEquals("राम", mats.get(2).getWord());

		// every suffix of the list is joined in, as the one FileFormer adds would be, and a
		// result the rules know nothing of gets a null analysis
		StemmedToken st = new StemmedToken("खाना");
		// ाना is the result's own suffix and ाने is added to its suffix list; both are joined
		// after the stem's analysis.
		st.getStemmedOutputs().add(new StemmerRuleResult("खा", "V_aa", "verb", "", "ाना"));
		st.getStemmedOutputs().get(0).getSuffixList().add("ाने");
		st.getStemmedOutputs().add(new StemmerRuleResult("x", "V_aa", "verb", "", "y"));
		MorphologicallyAnalyzedToken mat = new MorphologicalAnalyzer().analyze(st, new MorphologicalAnalyzerRuleReader());
		assertEquals("category=verb|transitive|form=infinitive|case=direct|form=infinitive|case=oblique",
				mat.getMorphologicalAnalyzerOutputs().get(0).getAnalysisString());
		// A root and suffix the rules do not know give a null analysis string, not an empty one.
		assertNull(mat.getMorphologicalAnalyzerOutputs().get(1).getAnalysisString());
	}
}
