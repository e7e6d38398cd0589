package iitb.cfilt.cpost.crfpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import iitb.cfilt.cpost.ConfigReader;
import iitb.cfilt.cpost.Printed;
import iitb.cfilt.cpost.dmstemmer.MAResult;
import iitb.cfilt.cpost.dmstemmer.NewStemmer;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class TestVGIdmTest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		String printed = Printed.by(TestVGIdm::main, "config/cpost.properties", "data/vgi/sentences.txt");
		assertTrue(printed, printed.contains("\nमाना- 1\tजा- 2\tरहा- 3\tहै- 4\t\n"));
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
		assertEquals(1, mrv.get(1).getMorphOutputs().size());
		assertEquals("verb_aux", mrv.get(1).getMorphOutputs().get(0).getStemmerResult().getCategory());
	}
}
