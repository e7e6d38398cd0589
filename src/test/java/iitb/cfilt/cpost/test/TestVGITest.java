package iitb.cfilt.cpost.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestVGITest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			TestVGI.main(new String[] { "config/cpost.properties", "data/vgi/sentencesOlder.txt" });
		} finally {
			System.setOut(old);
		}
		String printed = out.toString("UTF-8");
		assertTrue(printed, printed.contains("\nलड़कियाँ- 0\tकहानियाँ- 0\tसुनती- 1\tहैं- 2\t\n"));
		// a main verb with its two auxiliaries
		assertTrue(printed, printed.contains("\nबहनें- 0\tरोटियाँ- 0\tबनाती- 1\tरहती- 2\tहैं- 3\t\n"));
	}
}
