/*
 * Tests VerbGroup9 and VerbGroupIdentifierRuleReader on words stemmed one at a time by NewStemmer.
 * load reads the config and builds one shared stemmer and grouper for all tests. groups returns
 * identifyVerbGroups1's array, with one int per word, where 0 marks a word in no verb group. Other
 * tests read the rule tables directly, or change a word's category before grouping.
 */
package iitb.cfilt.cpost.vgi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.MorphOutput2;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;

import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class VerbGroup9Test {

	static NewStemmer stemmer;
	static VerbGroup9 vg;

	@BeforeClass
	public static void load() {
		ConfigReader.read("config/cpost.properties");
		stemmer = new NewStemmer();
		vg = new VerbGroup9();
	}

	static Vector<MAResult> stem(String sentence) {
		Vector<MAResult> mrv = new Vector<MAResult>();
		for (String word : sentence.split(" "))
			mrv.add(stemmer.stem(word));
		return mrv;
	}

	static int[] groups(String sentence) {
		return vg.identifyVerbGroups1(stem(sentence));
	}

	@Test
	public void mainGroupsMainVerbAndItsAuxiliaries() throws Exception {
		String printed = Printed.by(VerbGroup9::main, "config/cpost.properties");
		// main prints one "word-number" line per word, and its output must end with माना जा रहा है
		// numbered 1 to 4.
		assertTrue(printed, printed.endsWith("माना-1\t\nजा-2\t\nरहा-3\t\nहै-4\t\n"));
	}

	@Test
	public void ruleReaderBuildsEveryTable() throws Exception {
		String printed = Printed.by(VerbGroupIdentifierRuleReader::main, "config/cpost.properties");
		// main's whole output must be these four lines and nothing else.
		assertEquals("false\nnull\nfalse\nnull\n", printed);
		VerbGroupIdentifierRuleReader vgr = new VerbGroupIdentifierRuleReader();
		// getNextVerbs maps the suffix ा to the verbs that may follow it, in table order.
		assertEquals("[जा, गया]", vgr.getNextVerbs("ा").toString());
		assertEquals("[सक, चुक]", vgr.getNextAuxVerbs("कर").toString());
		assertEquals("[कर]", vgr.coVerbsHash.get("शुरू").toString());
		// aux rules are keyed by the root and the first character of the suffix
		assertEquals("[रह, सक, चुक]", vgr.auxSuffixNextTokenRuleHash.get("जा").get("N").toString());
		assertEquals("[ENDTOKEN]", vgr.auxSuffixNextRootRuleHash.get("है").get("N").toString());
		assertEquals("[है]", vgr.auxSuffixNextRootRuleHash.get("रह").get("ी").toString());
		// getNextAdverbial maps के to कर.
		assertEquals("कर", vgr.getNextAdverbial("के"));
	}

	@Test
	public void anAuxNotAllowedAfterTheMainVerbAbortsTheGroup() {
		// no next-token or next-root rule lets an aux follow the infinitive suffix ना; the aux at
		// the end then stands alone
		assertArrayEquals(new int[] { 0, 0, 1 }, groups("राम खाना है"));
		// With the ता ending the aux is allowed, so है joins खाता: 1 then 2.
		assertArrayEquals(new int[] { 0, 1, 2 }, groups("राम खाता है"));
	}

	@Test
	public void aMustEndSuffixClosesTheGroup() {
		// ाकर closes the group at खाकर, so खाकर and जा both get 1, and रहा and है continue with 2
		// and 3.
		assertArrayEquals(new int[] { 1, 1, 2, 3 }, groups("खाकर जा रहा है"));
	}

	@Test
	public void aCoVerbJoinsTheVerbAfterIt() {
		// शुरू is listed as a co-verb with partner कर, so it takes 1 and the verb after it
		// continues the count.
		assertArrayEquals(new int[] { 0, 1, 2, 3 }, groups("काम शुरू किया गया"));
		// the partner as the last word keeps its place in the group
		assertArrayEquals(new int[] { 0, 1, 2 }, groups("काम शुरू किया"));
	}

	@Test
	public void hasThisVerbLooksForTheRootsAmongTheWordsVerbRoots() {
		Vector<MAResult> mrv = stem("खाता है");
		// The properties are built from two adjacent words and a fresh rule reader. hasThisVerb is
		// true when any listed root is among the first word's verb roots, here खा.
		VGpropertiesdm vgp = new VGpropertiesdm(mrv.get(0), mrv.get(1), new VerbGroupIdentifierRuleReader());
		assertTrue(vgp.hasThisVerb(new Vector<String>(Arrays.asList("पी", "खा"))));
		assertFalse(vgp.hasThisVerb(new Vector<String>(Arrays.asList("पी"))));
	}

	@Test
	public void aParticleIsSkippedBetweenVerbAndAux() {
		Vector<MAResult> mrv = stem("खाता राम है");
		// Every analysis of राम is recategorised as a particle, so the grouper can skip it.
		for (MorphOutput2 mo : mrv.get(1).getMorphOutputs())
			mo.getStemmerResult().setCategory("particle");
		// The particle gets 0 and is passed over, so है still joins खाता as 2.
		assertArrayEquals(new int[] { 1, 0, 2 }, vg.identifyVerbGroups1(mrv));
	}

	@Test
	public void aLoneVerbIsTaggedAndAnUnqualifiedLastWordEndsTheScan() {
		// खाता gets 1 on its own, and राम as the last word gets 0.
		assertArrayEquals(new int[] { 1, 0 }, groups("खाता राम"));
	}
}
