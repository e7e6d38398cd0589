/*
 * Reads the configuration, builds a LexRuleReader and checks the tables it fills: noun suffixes
 * and their rules, adjective, ordinal and verb rules keyed by suffix, and the verb suffix list.
 */
package CPOST.src.iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import iitb.cfilt.cpost.ConfigReader;

public class LexRuleReaderTest {

	@Test
	public void loadsEachRuleFile() {
		ConfigReader.read("config/cpost.properties");
		LexRuleReader lrr = new LexRuleReader();
		// Compared as a list, so the order in which suffixes are loaded matters, not just which
		// ones appear.
		assertEquals(Arrays.asList("े", "ों", "ें", "ियाँ", "ियों"), lrr.suffixes);
		assertEquals(3, lrr.suffixRuleNNHash.get("ों").size());
		// getClas yields a char, so the expected value must be the char '1'; the string "1" would
		// never be equal.
		assertEquals('1', lrr.suffixRuleNNHash.get("े").get(0).getFeatures().getClas());
		assertEquals("आ", lrr.suffixRuleNNHash.get("े").get(0).getFeatures().getEnding());
		assertEquals(3, lrr.adjRuleHash.get("ा").size());
		assertEquals("ी", lrr.adjRuleHash.get("ा").get(2).getSuffixToDelete());
		assertEquals('1', lrr.OrdinalRuleHash.get("ा").get(0).getClas());
		// the verb rules are read after the adjective and ordinal rules, so those parsed too
		assertEquals(2, lrr.verbRuleHash.get("या").get("perfective").size());
		assertTrue(lrr.verbSuffixes.contains("ेगा"));
		assertEquals(Arrays.asList("ा", "े", "ी", "या", "ता", "ेगा"), lrr.verbSuffixes);
	}
}
