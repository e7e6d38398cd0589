package iitb.cfilt.cpost.stemmer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StemmerRuleResultTest {

	@Test
	public void mainPrintsTheSamplesInReverseOrder() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			StemmerRuleResult.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = bytes.toString("UTF-8").split("\n");
		assertEquals(10, lines.length);
		assertEquals("cc; []; bnm; zxcv; null", lines[0]);
		assertEquals("bb; []; ghjk; asdf; null", lines[2]);
		assertEquals("aa; []; iuyp; qwer; null", lines[4]);
		assertEquals("aa; []; iuyo; qwer; null", lines[9]);
	}
}
