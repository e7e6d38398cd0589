package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class DMFileFormerTest {

	@Test
	public void mainWritesTheFeatureRowsOfTheShippedCrfOutput() throws Exception {
		DMFileFormer.main(new String[] { "config/cpost.properties", "data/crf/dm_corpus.txt",
				"target/dm_corpus.features", "true", "true", "true", "true" });
		List<String> rows = Files.readAllLines(Paths.get("target/dm_corpus.features"), StandardCharsets.UTF_8);
		List<String> crf = Files.readAllLines(Paths.get("data/crf/dm_corpus_output.txt"), StandardCharsets.UTF_8);
		// The shipped CRF++ output is these rows with the predicted tag added as the last column.
		assertEquals(crf.size(), rows.size());
		for (int i = 0; i < rows.size(); i++)
			assertEquals(crf.get(i).replaceFirst("\t[^\t]*$", ""), rows.get(i));
		// word, categories, one flag per HMM.tagCat category (noun .. verb_aux, pronoun), stemmer
		// suffix, four suffixes, length, four prefixes, seven morph features, suffix of the
		// analysis, tag; NNP is merged into NN
		assertEquals("राम\tnoun\t1\t0\t0\t0\t0\t0\t0\t0\tNull\tम\tाम\tराम\tNo\t3\tर\tरा\tराम\tNo"
				+ "\tNull\td\t+masc\tNull\tsg\t3\tNull\tnull\tNN", rows.get(0));
		// VGI makes जा an auxiliary in "माना जा रहा है", the main verb in "लड़की घर जा रही है"
		assertTrue(rows.get(7), rows.get(7).startsWith("जा\tverb_aux\t0\t0\t0\t0\t0\t0\t1\t0\t"));
		assertTrue(rows.get(41), rows.get(41).startsWith("जा\tverb\t0\t0\t0\t0\t0\t1\t0\t0\t"));
		assertTrue(rows.get(4), rows.get(4).startsWith(".\tSYM\t0\t0\t0\t0\t0\t0\t0\t0\tNoSuff\t"));
	}
}
