/*
 * Runs TestVGIdm.main on the config and a sentence file, then checks whole printed lines of "word-
 * number" entries. Nouns get 0, and the verb and auxiliaries count up from 1.
 */
package iitb.cfilt.cpost.test;

import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

public class TestVGIdmTest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		String printed = Printed.by(TestVGIdm::main, "config/cpost.properties", "data/vgi/sentences.txt");
		// The main verb माना and its three auxiliaries are numbered 1 to 4.
		assertTrue(printed, printed.contains("\nमाना- 1\tजा- 2\tरहा- 3\tहै- 4\t\n"));
		assertTrue(printed, printed.contains("\nराम- 0\tखाना- 0\tखाता- 1\tहै- 2\t\n"));
	}
}
