/*
 * Checks two entry points of the newstemmer package against the shared config. Stemmer.main must
 * print the analyses of its sentence, captured through Printed.by, and StemmerRuleReader.getSuffix
 * must return the longest listed suffix of a word, or null when none is listed.
 */
package iitb.cfilt.cpost.newstemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

public class StemmerTest {

	@Test
	public void mainStemsAndAnalysesItsSentence() throws Exception {
		String printed = Printed.by(Stemmer::main, "config/cpost.properties");
		assertTrue(printed, printed.contains("रहती\t[रह; [हती]; ; V_cons; verb_aux]\n"));
		assertTrue(printed, printed.contains("root: है paradigm: VA_hai category: verb_aux analysis: category=verb_aux|copula|tense=present|number=plural}"));
	}

	@Test
	public void getSuffixGivesTheLongestListedSuffixOrNull() {
		iitb.cfilt.cpost.ConfigReader.read("config/cpost.properties");
		// The instance is thrown away and is built only for its side effect of loading what the
		// static getSuffix reads, so it must follow the config read and precede the lookups.
		new StemmerRuleReader();
		// प्रभवाने ends in both ाने and वाने, and the four-character वाने is expected, so the
		// longer listed suffix wins.
		assertEquals("वाने", StemmerRuleReader.getSuffix("प्रभवाने"));
		assertNull(StemmerRuleReader.getSuffix("राम"));
	}
}
