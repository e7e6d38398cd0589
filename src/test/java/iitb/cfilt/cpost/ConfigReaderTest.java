/*
 * Loads the shipped config, reads a present key and an absent one with a default, then checks that
 * reading a missing file leaves the values already loaded in place.
 */
package iitb.cfilt.cpost;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigReaderTest {

	@Test
	public void readsTheShippedConfigAndSurvivesAMissingFile() {
		ConfigReader.read("config/cpost.properties");
		assertEquals("hindi", ConfigReader.getString("locale", "ctran_locale", "none"));
		assertEquals("none", ConfigReader.getString("locale", "no_such_key", "none"));
		ConfigReader.read("config/no-such-file.properties");
		assertEquals("hindi", ConfigReader.getString("locale", "ctran_locale", "none"));
	}
}
