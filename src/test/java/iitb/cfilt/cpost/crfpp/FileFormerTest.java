/*
 * Runs the CRF++ feature writer on a small corpus and checks the verb scores it prints, the
 * tab-separated feature rows it writes, and the morph and stemmer side files it writes next to the
 * output.
 */
package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.Printed;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

public class FileFormerTest {

	/**
	 * Puts the given flag second of the four flags, after the config, corpus and output paths and
	 * before the tag file.
	 */
	static String printedBy(String vgiFlag) throws Exception {
		return Printed.by(FileFormer::main, "config/cpost.properties", "data/crf/corpus.txt",
				"target/corpus.crf", "true", vgiFlag, "true", "true", "data/crf/tags.txt");
	}

	@Test
	public void mainWritesAFeatureRowPerWordAndTheStemmerAndAnalyserFiles() throws Exception {
		String printed = printedBy("true");
		assertEquals("VM Precision : 1.0, VM Recall : 1.0, Vaux Precision : 1.0, Vaux Recall : 1.0\nDone!\n", printed);
		List<String> rows = Files.readAllLines(Paths.get("target/corpus.crf"), StandardCharsets.UTF_8);
		assertEquals(13, rows.size());
		// word, category, flags of noun .. pronoun, listed suffix, s1..s4, length, p1..p4, gold tag
		assertEquals("रहती\tverb_aux\t0\t0\t0\t0\t0\t0\t1\t0\tती\tी\tती\tहती\tरहती\t4\tर\tरह\tरहत\tरहती\tVAUX", rows.get(3));
		// Suffix and prefix columns the word is too short for read No: हैं has three characters,
		// so its fourth suffix and fourth prefix are No, while the four-character रहती fills all
		// four.
		assertEquals("हैं\tverb_aux\t0\t0\t0\t0\t0\t0\t1\t0\tैं\tं\tैं\tहैं\tNo\t3\tह\tहै\tहैं\tNo\tVAUX", rows.get(4));
		assertEquals("", rows.get(5));
		// खाना, in no verb group, gets the category of its analyses
		assertTrue(rows.get(7), rows.get(7).startsWith("खाना\tverb\t0\t0\t0\t0\t0\t1\t0\t0\tना\t"));
		String morpho = new String(Files.readAllBytes(Paths.get("target/corpus.crf_morpho")), StandardCharsets.UTF_8);
		assertTrue(morpho, morpho.contains("Token = खाकर + Analysis String = category=verb|transitive|form=conjunctive + "));
		String stemmed = new String(Files.readAllBytes(Paths.get("target/corpus.crf_stemmer")), StandardCharsets.UTF_8);
		assertTrue(stemmed, stemmed.contains("Token = रहती\n[रह; [हती]; ; V_cons; verb_aux]\n"));
	}

}
