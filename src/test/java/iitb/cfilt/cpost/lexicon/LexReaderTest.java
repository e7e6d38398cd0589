package iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

public class LexReaderTest {

	@Test
	public void mainFindsTheWordInTheShippedLexicon() throws Exception {
		String printed = Printed.by(LexReader::main, "config/cpost.properties");
		assertEquals("Working..", printed.trim());
	}
}
