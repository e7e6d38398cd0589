/*
 * Checks the lexicon reader: main on the shipped config prints only a progress line, lookups with
 * a category match only that category, and lexicon lines with fewer than three comma-separated
 * fields are dropped. configWith builds a temporary config that points one key at another value.
 */
package iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class LexReaderTest {

	@Test
	public void mainFindsTheWordInTheShippedLexicon() throws Exception {
		String printed = Printed.by(LexReader::main, "config/cpost.properties");
		assertEquals("Working..", printed.trim());
	}

	@Test
	public void categoryLookupsKeepToTheCategory() {
		ConfigReader.read("config/cpost.properties");
		LexReader lr = new LexReader();
		assertTrue(lr.checkInLex("अंगूरी", "noun"));
		assertFalse(lr.checkInLex("अंगूरी", "verb"));
		// an adjective, while nouns such as अंगूरी share its first letter
		assertTrue(lr.getLexResults("अच्छा", "noun").isEmpty());
	}

	@Test
	public void linesWithTooFewFieldsAreSkipped() throws Exception {
		File lexicon = File.createTempFile("lexicon", ".txt");
		lexicon.deleteOnExit();
		// Lines of one, two and three fields: only राम's line has three, so घर is not found.
		Files.write(lexicon.toPath(), "<घर>\n<घर>,<c2,+,अ>\n<राम>,<c2,+,अ>,<noun>\n"
				.getBytes(StandardCharsets.UTF_8));
		try {
			ConfigReader.read(configWith("Lexicon.newLexName", lexicon.getPath()).getPath());
			LexReader lr = new LexReader();
			assertTrue(lr.checkInLex("राम"));
			assertFalse(lr.checkInLex("घर"));
		} finally {
			ConfigReader.read("config/cpost.properties");
			new LexReader();
		}
	}

	/**
	 * A copy of config/cpost.properties with key set to value.
	 */
	static File configWith(String key, String value) throws Exception {
		Properties config = new Properties();
		InputStreamReader in = new InputStreamReader(new FileInputStream("config/cpost.properties"), "UTF-8");
		config.load(in);
		in.close();
		// Replaces the key's value, or adds the key if the shipped file lacks it.
		config.setProperty(key, value);
		File file = File.createTempFile("cpost", ".properties");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		config.store(out, null);
		out.close();
		return file;
	}
}
