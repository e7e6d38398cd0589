/*
 * Runs Testerdm on the shipped CRF++ output with the verb group and noun group overrides on, and
 * checks the printed tag changes and noun groups, the scores, the per-tag tables and the final
 * tagged file. A second case checks that a leading blank line and doubled blank lines add no
 * words, both through main and through testAccuracy.
 */
package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class TesterdmTest {

	@Test
	public void mainScoresTheShippedOutputAfterTheVgiAndNgiOverrides() throws Exception {
		String printed = Printed.by(Testerdm::main, "config/cpost.properties",
				"data/crf/dm_corpus_output.txt", "target/testerdm.result", "target/testerdm.final",
				"true", "true");
		assertTrue(printed, printed.contains("Changing tag for जा from VM to VAUX"));
		assertTrue(printed, printed.contains("Changing tag for पढ़ी from VAUX to VM"));
		assertTrue(printed, printed.contains("Noungroup = राम यह\n"));
		assertTrue(printed, printed.contains("Noungroup = बहुत अच्छा\n"));
		// 43 of 47 right after the overrides: 43 / 47 * 100 = 91.48936170212765.
		assertTrue(printed, printed.contains("Total words : 47\nCorrect words : 43\nAccuracy : 91.48936170212765\n"));
		// rows are assigned tags: one VAUX and one VM are still wrong
		assertTrue(printed, printed.contains("\nVM\tCorrect:7\tErrors:1\tTotal:8\tAccuracy:87.5\n"));
		assertTrue(printed, printed.contains("\nVM\tNN:1 VM:7 \nVAUX\tVM:1 VAUX:7 \n"));
		String fin = new String(Files.readAllBytes(Paths.get("target/testerdm.final")), StandardCharsets.UTF_8);
		// NGI: JJ to NN left of the demonstrative, DEM to QF (इतना), DEM to PRP (उसने)
		assertTrue(fin, fin.contains("आज_[ RB ] राम_[ NN ] यह_[ DEM ] "));
		assertTrue(fin, fin.contains("मैंने_[ PRP ] इतना_[ QF ] "));
		assertTrue(fin, fin.contains("कल_[ RB ] उसने_[ PRP ] किताब_[ NN ] पढ़ी_[ VM ] "));
	}

	@Test
	public void aLeadingBlankLineAndTwoInARowAreSkipped() throws Exception {
		List<String> rows = Files.readAllLines(Paths.get("data/crf/dm_corpus_output.txt"), StandardCharsets.UTF_8);
		// Rows 0 to 4 and 6 to 10 after a leading blank line and with two blank lines between: 5 +
		// 5 = 10 words.
		Files.write(Paths.get("target/testerdm_blank.txt"), ("\n" + String.join("\n", rows.subList(0, 5)) + "\n\n\n"
				+ String.join("\n", rows.subList(6, 11)) + "\n\n").getBytes(StandardCharsets.UTF_8));
		String printed = Printed.by(Testerdm::main, "config/cpost.properties", "target/testerdm_blank.txt",
				"target/testerdm_blank.result", "target/testerdm_blank.final", "true", "true");
		assertTrue(printed, printed.contains("Total words : 10\n"));
		// testAccuracy is called directly, so the config that main would load is loaded first.
		ConfigReader.read("config/cpost.properties");
		printed = Printed.by(a -> Testerdm.testAccuracy(a[0], a[1], "true"), "target/testerdm_blank.txt",
				"target/testerdm_blank.result");
		assertTrue(printed, printed.contains("Total words : 10\n"));
	}
}
