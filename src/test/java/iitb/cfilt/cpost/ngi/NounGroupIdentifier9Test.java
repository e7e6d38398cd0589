/*
 * Tests NounGroupIdentifier9 on words stemmed one at a time by NewStemmer and paired by position
 * with given tags. One test checks main's printed lines, some check the "Noungroup = …" line
 * printed during identification, and one reads the final tags. The identify helper also asserts
 * that no token's tag changed, so each group-printing test pins the tags as well.
 */
package iitb.cfilt.cpost.ngi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class NounGroupIdentifier9Test {

	/** Runs NGI on the sentence with the given tags; no tag may change. */
	private static void identify(String sentence, String tags) {
		ConfigReader.read("config/cpost.properties");
		NewStemmer stemmer = new NewStemmer();
		Vector<MAResult> mrv = new Vector<MAResult>();
		for (String word : sentence.split(" "))
			mrv.add(stemmer.stem(word));
		NounGroupIdentifier9 ngi = new NounGroupIdentifier9();
		ngi.nounGroupIdentify(mrv, new Vector<String>(Arrays.asList(tags.split(" "))));
		for (NgiResult r : ngi.getngiresults())
			assertFalse(r.getToken(), r.getchanged());
	}

	@Test
	public void mainPrintsTheResultOfEachToken() throws Exception {
		String printed = Printed.by(NounGroupIdentifier9::main, "config/cpost.properties");
		// Each printed line is tab-separated: the token, its category list, then two tags. Here
		// राम and खाना both stay NN.
		assertTrue(printed, printed.contains("राम\t[noun]\tNN\tNN\tset 0\n"));
		assertTrue(printed, printed.contains("खाना\t[noun, verb]\tNN\tNN\tset 0\n"));
		// main's sentence forms no noun group, so no Noungroup line may appear.
		assertFalse(printed, printed.contains("Noungroup"));
	}

	@Test
	public void anAdjectiveLeftOfADemonstrativeJoinsItsGroupUntagged() throws Exception {
		String printed = Printed.by(args -> identify("कुछ अच्छा यह काम", "QF JJ DEM NN"));
		// Taking the substring from the first "Noungroup" to the end requires the group line to be
		// the last thing printed. With QF JJ DEM NN, the group is कुछ अच्छा यह, and the noun काम
		// after the demonstrative is left out.
		assertEquals("Noungroup = कुछ अच्छा यह\n", printed.substring(printed.indexOf("Noungroup")));
	}

	@Test
	public void everyDemonstrativeWithNoNounLeftOfItTakesTheTagOfItsOtherCategory() {
		ConfigReader.read("config/cpost.properties");
		NewStemmer stemmer = new NewStemmer();
		Vector<MAResult> mrv = new Vector<MAResult>();
		for (String word : "मैं इतना खाता है और इतना पीता हूँ".split(" "))
			mrv.add(stemmer.stem(word));
		NounGroupIdentifier9 ngi = new NounGroupIdentifier9();
		ngi.nounGroupIdentify(mrv, new Vector<String>(Arrays.asList("PRP DEM VM VAUX CC DEM VM VAUX".split(" "))));
		// Both इतना tokens, at indexes 1 and 5, are tagged DEM with no noun to their left, and
		// each must end as QF.
		assertEquals("QF", ngi.getngiresults().get(5).getfinaltag());
		assertEquals("QF", ngi.getngiresults().get(1).getfinaltag());
	}

	@Test
	public void anAdjectiveGathersTheIntensifiersAndQuantifiersLeftOfIt() throws Exception {
		String printed = Printed.by(args -> identify("लड़का पहला बहुत अच्छा है", "NN QO INTF JJ VM"));
		// With NN QO INTF JJ VM, the group runs from the quantifier पहला through the adjective
		// अच्छा, and the noun लड़का to its left is left out.
		assertEquals("Noungroup = पहला बहुत अच्छा\n", printed.substring(printed.indexOf("Noungroup")));
	}
}
