/*
 * Points the adjective rule file at a missing path, expects building LexRuleReader to throw a
 * RuntimeException, and restores the shipped config for later tests.
 */
package iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.fail;

import iitb.cfilt.cpost.ConfigReader;

import org.junit.Test;

public class LexRuleReaderTest {

	@Test
	public void aMissingRuleFileIsThrown() throws Exception {
		try {
			ConfigReader.read(LexReaderTest.configWith("NewStemmer.Adj_Rules", "data/dmstemmer/none.rules").getPath());
			new LexRuleReader();
			fail("built with a missing rule file");
		} catch (RuntimeException e) {
			// the adjective rule file is missing
		} finally {
			ConfigReader.read("config/cpost.properties");
		}
	}
}
