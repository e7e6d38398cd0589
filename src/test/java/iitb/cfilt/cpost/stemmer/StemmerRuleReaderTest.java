/*
 * Tests StemmerRuleReader's static suffix tables, which @BeforeClass fills once with populate
 * after the config is read, and the static methods that apply them. A rule line "suffix count
 * category paradigm" strips count characters from a word ending in the suffix and may put an
 * ending back. Each result prints as "root; [suffixes]; ending; paradigm; category". The tables
 * are static, so rules hashed by the last test may stay in them for any test run later in the same
 * JVM.
 */
package iitb.cfilt.cpost.stemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import iitb.cfilt.cpost.ConfigReader;

public class StemmerRuleReaderTest {

	@BeforeClass
	public static void populate() {
		ConfigReader.read("config/cpost.properties");
		StemmerRuleReader.populate();
	}

	@Test
	public void mainPrintsTheAnalysesOfPrabhavaane() throws Exception {
		// main gets only the config path and prints the analyses of प्रभवाने, each line beginning
		// with the "Odisha" prefix shown.
		String printed = Printed.by(StemmerRuleReader::main, "config/cpost.properties");
		assertTrue(printed, printed.contains("Odisha:प्रभवा; [ाने]; ; V_aa; verb"));
		assertTrue(printed, printed.contains("Odisha Rootप्रभ\n"));
	}

	@Test
	public void suffixesOfEachLengthAreStrippedAndTheirEndingsPutBack() {
		// 3-character key, 2 stripped, then the 4-character suffix on the same input
		Vector<StemmerRuleResult> results = StemmerRuleReader.applySuffixReplacementRulesOn("प्रभवाने");
		assertEquals("प्रभवा", results.get(0).getRoot());
		assertEquals("प्रभ", results.get(1).getRoot());
		assertEquals("वाने", results.get(1).getMatchingSuffix());
		// 3 stripped, the ultimate deletion put back
		results = StemmerRuleReader.applySuffixReplacementRulesOn("लिया");
		// The rule for िया strips three characters from लिया, leaving ल, and the ending े is put
		// back to give ले.
		assertEquals("ले; [िया]; े; V_e; verb", results.get(0).toString());
		// a 4-character suffix of an 8-character word: the longer keys are still looked up
		results = StemmerRuleReader.applySuffixReplacementRulesOn("लड़कियाँ");
		// Only one rule fits लड़कियाँ, and it yields the root लड़की.
		assertEquals(1, results.size());
		assertEquals("लड़की", results.get(0).getRoot());
	}

	@Test
	public void aRuleThatLeavesNoStemOrMissesTheSuffixDoesNotFit() {
		// When the suffix is the whole word, stripping it leaves no stem, so the result is null
		// rather than an empty vector.
		assertNull(StemmerRuleReader.applySuffixReplacementRulesOn("िया"));
		// है ends in no listed suffix.
		assertNull(StemmerRuleReader.applySuffixReplacementRulesOn("है"));
		String line = "ाने 2 verb V_aa";
		// खाना ends in ना, not ाने, so the rule misses its suffix and apply gives null.
		assertNull(new StemmerRule("ाने", "2", "verb", line.split(" "), line).apply("खाना", 2));
	}

	@Test
	public void priorityCheckDropsOnlyListedSuffixesOfThreeSuffixResults() {
		StemmerRuleResult three = new StemmerRuleResult("x", "p", "c", "", new java.util.LinkedList<String>(Arrays.asList("a", "b", "c")));
		// A result holding three suffixes is dropped (false) for "/ो" but kept for "ो".
		assertFalse(StemmerRuleReader.checkForSuffixPriority("/ो", three));
		assertTrue(StemmerRuleReader.checkForSuffixPriority("ो", three));
		// A result holding a single suffix is kept even for "/ो".
		assertTrue(StemmerRuleReader.checkForSuffixPriority("/ो", new StemmerRuleResult("x", "p", "c", "", "/ो")));
	}

	@Test
	public void theOtherVariantsLookUpEveryLengthOnTheWholeInput() {
		// 2 stripped under the 3-character key, then the 4-character suffix on the same input
		assertEquals("[प्रभवा; [ाने]; ; V_aa; verb, प्रभ; [वाने]; ; V_caus; verb]",
				StemmerRuleReader.applySuffixReplacementRulesOn1("प्रभवाने").toString());
		// the second variant keeps the "^" it puts before the word
		assertEquals("[^प्रभ; [वाने]; ; V_caus; verb]",
				StemmerRuleReader.applySuffixReplacementRulesOn2("प्रभवाने").toString());
	}

	@Test
	public void linesForTheSameSuffixAllCount() throws Exception {
		// The method is reached by reflection with setAccessible because it is not public, and it
		// is invoked with a null target because it is static.
		Method hash = StemmerRuleReader.class.getDeclaredMethod("hashSuffixReplacementRule", String.class);
		hash.setAccessible(true);
		hash.invoke(null, "कखग 2 noun N_a");
		hash.invoke(null, "कखग 3 noun N_b");
		hash.invoke(null, "कखग 3 noun N_c");
		// All three lines for कखग count, in the order they were hashed. Stripping 2 from अकखग
		// gives अक (N_a), and stripping 3 gives अ twice (N_b, N_c).
		assertEquals("[अक; [कखग]; ; N_a; noun, अ; [कखग]; ; N_b; noun, अ; [कखग]; ; N_c; noun]",
				StemmerRuleReader.applySuffixReplacementRulesOn("अकखग").toString());
	}
}
