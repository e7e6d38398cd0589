/*
 * Runs the CRF-to-SFF converter on the shipped CRF file, writing to a temporary file given first
 * with the input second, and compares the whole UTF-8 text with three lines, each of three words,
 * three tag groups and a tag.
 */
package CRF___0_50;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CrfToSFFTest {

	@Test
	public void writesOneSffLinePerRowOfTheShippedFile() throws Exception {
		File out = File.createTempFile("crf", ".sff");
		out.deleteOnExit();
		CrfToSFF.main(new String[] { out.getPath(), "data/crf/crf_output.txt" });
		assertEquals("राम ने खाना NNP_PSP_NN NN_NN_NN NN\n"
				+ "ने खाना खाया PSP_NN_VM VM_VM_VM VM\n"
				+ "वह घर गया PRP_NN_VM VM_VM_VAUX VAUX\n",
				new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
	}
}
