/*
 * Scores the shipped CRF result through the tester's main, which overrides tags by verb groups,
 * prints each change, the accuracy and a confusion table, and writes the final tagged sentences. A
 * second case checks that a pair of blank lines makes no sentence, both through main and through
 * testAccuracy called directly.
 */
package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class TesterTest {

	@Test
	public void mainScoresTheCrfOutputAfterTheVerbGroupOverrides() throws Exception {
		String printed = Printed.by(Tester::main, "config/cpost.properties", "data/crf/crf_result.txt",
				"target/tester_result.txt", "target/tester_final.txt", "true");
		assertTrue(printed, printed.contains("Changing tag for रहती from VM to VAUX"));
		assertTrue(printed, printed.contains("Changing tag for खाकर from VAUX to VM"));
		// खाना is in no verb group, so its wrong CRF tag stays
		assertTrue(printed, printed.contains("Correct words : 10\nAccuracy : 90.9090909090909\n"));
		assertTrue(printed, printed.contains("\nNN\tNN:4 VM:1 \n"));
		assertEquals("बहनें_[ NN ] रोटियाँ_[ NN ] बनाती_[ VM ] रहती_[ VAUX ] हैं_[ VAUX ] \n"
				+ "लड़कियाँ_[ NN ] खाना_[ VM ] खाकर_[ VM ] कहानियाँ_[ NN ] सुनती_[ VM ] हैं_[ VAUX ] \n",
				new String(Files.readAllBytes(Paths.get("target/tester_final.txt")), StandardCharsets.UTF_8));
	}

	@Test
	public void twoBlankLinesInARowAreNoSentence() throws Exception {
		List<String> rows = Files.readAllLines(Paths.get("data/crf/crf_result.txt"), StandardCharsets.UTF_8);
		// Keeps rows 0 to 4 and 6 to 11 with two blank lines between them; 5 + 6 = 11 words, the
		// same count as the full file.
		Files.write(Paths.get("target/tester_blank.txt"), (String.join("\n", rows.subList(0, 5)) + "\n\n\n"
				+ String.join("\n", rows.subList(6, 12)) + "\n\n").getBytes(StandardCharsets.UTF_8));
		String printed = Printed.by(Tester::main, "config/cpost.properties", "target/tester_blank.txt",
				"target/tester_blank.result", "target/tester_blank.final", "true");
		assertTrue(printed, printed.contains("Total words : 11\nCorrect words : 10\n"));
		// testAccuracy is called without main, so the config is loaded here first.
		ConfigReader.read("config/cpost.properties");
		printed = Printed.by(a -> Tester.testAccuracy(a[0], a[1], "true"), "target/tester_blank.txt",
				"target/tester_blank.result");
		assertTrue(printed, printed.contains("Total words : 11\nCorrect words : 10\n"));
	}
}
