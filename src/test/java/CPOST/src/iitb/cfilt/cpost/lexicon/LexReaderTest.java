package CPOST.src.iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

import CPOST.src.iitb.cfilt.cpost.CPOST;
import iitb.cfilt.cpost.ConfigReader;

public class LexReaderTest {

	@Test
	public void mainPrintsBothLookups() throws Exception {
		String printed = Printed.by(LexReader::main, "config/cpost.properties");
		assertEquals("'है' is in Lex: true\n'कहा' is in Lex: false",
				printed.trim().replace("\r", ""));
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
