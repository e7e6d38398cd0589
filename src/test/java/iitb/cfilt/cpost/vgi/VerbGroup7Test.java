package iitb.cfilt.cpost.vgi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.ma.MorphologicalAnalyzer;
import iitb.cfilt.cpost.newstemmer.Stemmer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class VerbGroup7Test {

	static Stemmer stemmer;
	static MorphologicalAnalyzer ma;
	static VerbGroup7 vg;

	@BeforeClass
	public static void load() {
		ConfigReader.read("config/cpost.properties");
		stemmer = new Stemmer();
		ma = new MorphologicalAnalyzer();
		vg = new VerbGroup7();
	}

	static int[] groups(String sentence) {
		return vg.identifyVerbGroups1(ma.analyze(stemmer.stem(new Vector<String>(Arrays.asList(sentence.split(" "))))));
	}

	@Test
	public void mainStemsAndAnalysesItsSentenceWithoutAFault() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			VerbGroup7.main(new String[] { "config/cpost.properties" });
		} finally {
			System.setErr(old);
		}
		// at most the traces of the rule files that populate() names and no job reads
		for (String line : err.toString("UTF-8").split("\n"))
			assertTrue(line, line.isEmpty() || line.startsWith("\tat ")
					|| line.startsWith("java.io.FileNotFoundException: CPOST\\data\\stemmingRules\\"));
	}

	@Test
	public void anAuxNotAllowedLeavesTheVerbOrAbortsTheGroup() {
		// no next-token or next-root rule lets an aux follow the infinitive suffix ाना; the aux at
		// the end then stands alone
		assertArrayEquals(new int[] { 0, 0, 1 }, groups("रोटियाँ खाना हैं"));
		// no aux rule lets an aux follow हैं: the group of बनाती is dropped, and the scan starts
		// again at रहती, which loses its tag
		assertArrayEquals(new int[] { 0, 0, 0, 0, 1 }, groups("रोटियाँ बनाती रहती हैं रहती"));
	}

	@Test
	public void aMustEndSuffixEndsTheGroupAtItsWord() {
		// ाकर ends a group, so खाकर is a group of its own though a verb follows
		assertArrayEquals(new int[] { 0, 1, 1, 2 }, groups("लड़कियाँ खाकर सुनती हैं"));
	}
}
