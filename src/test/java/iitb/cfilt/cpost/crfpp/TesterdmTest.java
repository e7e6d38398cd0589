package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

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
}
