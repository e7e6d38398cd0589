package CPOST.src.iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import CPOST.src.iitb.cfilt.cpost.CPOST;
import iitb.cfilt.cpost.ConfigReader;

public class LexReaderTest {

	@Test
	public void mainPrintsBothLookups() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			LexReader.main(new String[] { "config/cpost.properties" });
		} finally {
			System.setOut(old);
		}
		assertEquals("'है' is in Lex: true\n'कहा' is in Lex: false",
				out.toString("UTF-8").trim().replace("\r", ""));
	}

	@Test
	public void lookupsNormalizeReadCategoryFilesAndKeepToSelectedCategories() {
		CPOST.CONFIG = new ConfigReader("config/cpost.properties");
		LexReader lr = new LexReader();
		// nukta written as its own character, in the lexicon and in the query
		assertTrue(lr.checkInLex("लड\u093cका"));
		// from data/lexicon/noun.lex
		assertTrue(lr.checkInLex("राम"));
		assertTrue(CPOST.postfixesHash.get("noun").contains("को"));
		// pronoun is not a selected category
		assertFalse(lr.checkInLex("मुझे"));
		assertTrue(lr.checkInLex("मुझे", "pronoun"));
	}
}
