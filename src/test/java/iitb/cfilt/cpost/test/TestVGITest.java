/*
 * Runs TestVGI.main on the config and a sentence file, then checks whole printed lines. Each word
 * is followed by "- " and its group number, tab-separated, and nouns get 0.
 */
package iitb.cfilt.cpost.test;

import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import org.junit.Test;

public class TestVGITest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		String printed = Printed.by(TestVGI::main, "config/cpost.properties", "data/vgi/sentencesOlder.txt");
		// The newline on each side anchors the match to a whole line, so a longer line containing
		// this text would not pass.
		assertTrue(printed, printed.contains("\nलड़कियाँ- 0\tकहानियाँ- 0\tसुनती- 1\tहैं- 2\t\n"));
		// a main verb with its two auxiliaries
		assertTrue(printed, printed.contains("\nबहनें- 0\tरोटियाँ- 0\tबनाती- 1\tरहती- 2\tहैं- 3\t\n"));
	}
}
