package iitb.cfilt.cpost.newstemmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StemmerTest {

	@Test
	public void mainStemsAndAnalysesItsSentence() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			Stemmer.main(new String[] { "config/cpost.properties" });
		} finally {
			System.setOut(out);
		}
		String printed = bytes.toString("UTF-8");
		assertTrue(printed, printed.contains("रहती\t[रह; [हती]; ; V_cons; verb_aux]\n"));
		assertTrue(printed, printed.contains("root: है paradigm: VA_hai category: verb_aux analysis: category=verb_aux|copula|tense=present|number=plural}"));
	}

	@Test
	public void getSuffixGivesTheLongestListedSuffixOrNull() {
		iitb.cfilt.cpost.ConfigReader.read("config/cpost.properties");
		new StemmerRuleReader();
		assertEquals("वाने", StemmerRuleReader.getSuffix("प्रभवाने"));
		assertNull(StemmerRuleReader.getSuffix("राम"));
	}
}
