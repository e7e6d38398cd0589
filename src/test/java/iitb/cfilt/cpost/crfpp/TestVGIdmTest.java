/*
 * Checks the verb group identifier: main prints each word of a sentence file with its group
 * number, and doVGI_forSentence groups a raw or tagged sentence, or stemmer results with tags,
 * keeping only the analyses of the category each tag maps to. Repeated calls on one instance must
 * give the same groups, and a mapping file that lacks a category removes all analyses of words
 * with that tag.
 */
package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TestVGIdmTest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		String printed = Printed.by(TestVGIdm::main, "config/cpost.properties", "data/vgi/sentences.txt");
		assertTrue(printed, printed.contains("\nमाना- 1\tजा- 2\tरहा- 3\tहै- 4\t\n"));
		// Group 0 marks a word outside any verb group, as for राम and खाना here.
		assertTrue(printed, printed.contains("\nराम- 0\tखाना- 0\tखाता- 1\tहै- 2\t\n"));
	}

	@Test
	public void theTagsKeepOnlyTheAnalysesOfTheirCategory() {
		ConfigReader.read("config/cpost.properties");
		NewStemmer stemmer = new NewStemmer();
		Vector<MAResult> mrv = new Vector<MAResult>();
		for (String word : "माना जा रहा है".split(" "))
			mrv.add(stemmer.stem(word));
		Vector<String> tags = new Vector<String>(Arrays.asList("VM", "VAUX", "VAUX", "VAUX"));
		int[] groups = new TestVGIdm().doVGI_forSentence(mrv, tags);
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, groups);
		// जा has both a verb and a verb_aux analysis from the stemmer; the VAUX tag leaves only
		// the verb_aux one.
		assertEquals(1, mrv.get(1).getMorphOutputs().size());
		assertEquals("verb_aux", mrv.get(1).getMorphOutputs().get(0).getStemmerResult().getCategory());
	}

	@Test
	public void mainPairsEachWordWithItsGroupDespiteDoubleSpaces() throws Exception {
		// Two spaces after the first word must not shift the pairing of words and groups.
		Files.write(Paths.get("target/vgi_spaces.txt"), "माना  जा रहा है\n".getBytes(StandardCharsets.UTF_8));
		String printed = Printed.by(TestVGIdm::main, "config/cpost.properties", "target/vgi_spaces.txt");
		assertTrue(printed, printed.contains("\nमाना- 1\tजा- 2\tरहा- 3\tहै- 4\t\n"));
	}

	@Test
	public void eachCallSeesOnlyItsOwnSentence() {
		ConfigReader.read("config/cpost.properties");
		TestVGIdm tvgi = new TestVGIdm();
		int[] groups = { 1, 2, 3, 4 };
		assertArrayEquals(groups, tvgi.doVGI_forSentence("माना जा रहा है", false));
		// The same call twice gives the same result, so nothing from the first sentence carries
		// into the second.
		assertArrayEquals(groups, tvgi.doVGI_forSentence("माना जा रहा है", false));
		// tagged: no leading empty word, and the trailing space repeats no word
		assertArrayEquals(groups, tvgi.doVGI_forSentence("माना_[VM] जा_[VAUX] रहा_[VAUX] है_[VAUX] ", true));
		NewStemmer stemmer = new NewStemmer();
		Vector<MAResult> mrv = new Vector<MAResult>();
		for (String word : "माना जा रहा है".split(" "))
			mrv.add(stemmer.stem(word));
		Vector<String> tags = new Vector<String>(Arrays.asList("VM", "VAUX", "VAUX", "VAUX"));
		assertArrayEquals(groups, tvgi.doVGI_forSentence(mrv, tags));
	}

	@Test
	public void aCategoryMissingFromTheMappingLosesItsAnalyses() throws Exception {
		// the mapping has no noun and ends with a line without a dash
		Files.write(Paths.get("target/vgi_mapping.txt"), "VM\t-\tverb\nVAUX\t-\tverb_aux\n\n".getBytes(StandardCharsets.UTF_8));
		// A copy of the shipped config with the mapping key appended, which the stemmer and VGI
		// then read.
		Files.write(Paths.get("target/vgi_mapping.properties"), (new String(Files.readAllBytes(Paths.get("config/cpost.properties")),
				StandardCharsets.UTF_8) + "\nTagset.tagMappingFilename=target/vgi_mapping.txt\n").getBytes(StandardCharsets.UTF_8));
		ConfigReader.read("target/vgi_mapping.properties");
		try {
			NewStemmer stemmer = new NewStemmer();
			Vector<MAResult> mrv = new Vector<MAResult>();
			for (String word : "राम खाना खाता है".split(" "))
				mrv.add(stemmer.stem(word));
			Vector<String> tags = new Vector<String>(Arrays.asList("NN", "NN", "VM", "VAUX"));
			assertArrayEquals(new int[] { 0, 0, 1, 2 }, new TestVGIdm().doVGI_forSentence(mrv, tags));
			// खाना is tagged NN, which the reduced mapping lacks, so all of its analyses are
			// removed.
			assertEquals(0, mrv.get(1).getMorphOutputs().size());
		} finally {
			// Reloads the shipped config so later tests do not see the reduced mapping.
			ConfigReader.read("config/cpost.properties");
		}
	}
}
