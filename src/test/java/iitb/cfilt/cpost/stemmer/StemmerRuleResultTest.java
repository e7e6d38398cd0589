/*
 * Runs StemmerRuleResult.main, which takes no arguments, and checks that it prints exactly ten
 * lines, spot-checking four of them in toString form with a null last field.
 */
package iitb.cfilt.cpost.stemmer;

import static org.junit.Assert.assertEquals;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

public class StemmerRuleResultTest {

	@Test
	public void mainPrintsTheSamplesInReverseOrder() throws Exception {
		String printed = Printed.by(StemmerRuleResult::main);
		String[] lines = printed.split("\n");
		assertEquals(10, lines.length);
		assertEquals("cc; []; bnm; zxcv; null", lines[0]);
		assertEquals("bb; []; ghjk; asdf; null", lines[2]);
		assertEquals("aa; []; iuyp; qwer; null", lines[4]);
		assertEquals("aa; []; iuyo; qwer; null", lines[9]);
	}
}
