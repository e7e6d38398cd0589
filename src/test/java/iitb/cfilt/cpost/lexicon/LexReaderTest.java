package iitb.cfilt.cpost.lexicon;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LexReaderTest {

	@Test
	public void mainFindsTheWordInTheShippedLexicon() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			LexReader.main(new String[] { "config/cpost.properties" });
		} finally {
			System.setOut(old);
		}
		assertEquals("Working..", out.toString("UTF-8").trim());
	}
}
