package iitb.cfilt.cpost.test;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestVGIdmTest {

	@Test
	public void mainPrintsTheGroupsOfEachLine() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			TestVGIdm.main(new String[] { "config/cpost.properties", "data/vgi/sentences.txt" });
		} finally {
			System.setOut(old);
		}
		String printed = out.toString("UTF-8");
		assertTrue(printed, printed.contains("\nमाना- 1\tजा- 2\tरहा- 3\tहै- 4\t\n"));
		assertTrue(printed, printed.contains("\nराम- 0\tखाना- 0\tखाता- 1\tहै- 2\t\n"));
	}
}
