/*
 * Runs the tester that prefers VGI on the shipped CRF++ output and checks its printed NGI and VGI
 * changes, a word still wrong after CRF, NGI and VGI, and the accuracy reports with their
 * confusion rows. A second case feeds it a leading blank line and two blank lines in a row.
 */
package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class Tester_VGI_prefTest {

	@Test
	public void mainPrintsTheCrfNgiAndVgiReports() throws Exception {
		String printed = Printed.by(Tester_VGI_pref::main, "config/cpost.properties",
				"data/crf/dm_corpus_output.txt", "target/pref.result", "target/pref.final", "true",
				"true");
		assertTrue(printed, printed.contains("NGI: Ch 1 राम from JJ to NN\n"));
		assertTrue(printed, printed.contains("NGI: Ch 1 इतना from DEM to QF\n"));
		assertTrue(printed, printed.contains("Ch 3 रही from VM to VAUX \n"));
		assertTrue(printed, printed.contains("Finally Error: 2 दूसरा\tCor: QO\tcrf: JJ\tngi: JJ\tvgi: JJ\n"));
		// CRF, CRF-MULT, NGI and VGI reports; rows are gold tags
		assertTrue(printed, printed.contains("\nQF\tDEM:1 \n"));
		// Raw CRF has 36 of 47 right: 36 / 47 * 100 = 76.59574468085107; the later 47-word reports
		// reach 39 and then 43.
		assertTrue(printed, printed.contains("Total words : 47\nCorrect words : 36\nAccuracy : 76.59574468085107\n"));
		assertTrue(printed, printed.contains("Total words : 7\nCorrect words : 3\n"));
		assertTrue(printed, printed.contains("Total words : 47\nCorrect words : 39\n"));
		assertTrue(printed, printed.contains("Total words : 47\nCorrect words : 43\n"));
		assertTrue(printed, printed.contains("\nVAUX\t57.142857142857146\t57.142857142857146\t100.0\n"));
	}

	@Test
	public void aLeadingBlankLineAndTwoInARowAreSkipped() throws Exception {
		List<String> rows = Files.readAllLines(Paths.get("data/crf/dm_corpus_output.txt"), StandardCharsets.UTF_8);
		// A leading blank line, rows 0 to 4, two blank lines, then rows 6 to 10: 5 + 5 = 10 words.
		Files.write(Paths.get("target/pref_blank.txt"), ("\n" + String.join("\n", rows.subList(0, 5)) + "\n\n\n"
				+ String.join("\n", rows.subList(6, 11)) + "\n\n").getBytes(StandardCharsets.UTF_8));
		String printed = Printed.by(Tester_VGI_pref::main, "config/cpost.properties", "target/pref_blank.txt",
				"target/pref_blank.result", "target/pref_blank.final", "true", "true");
		assertTrue(printed, printed.contains("Total words : 10\n"));
	}
}
