/*
 * Feeds two short sentences to the tagger demo through standard input, captures its standard
 * output, and turns its final System.exit into an exception so the exit status can be checked. The
 * streams and the security manager are put back in a finally block whatever main throws.
 */
package CRF___0_50.java;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

import org.junit.Test;

public class TaggerDemoTest {

	/** test.main ends with System.exit; this turns the exit into an exception carrying its status. */
	static class Exit extends SecurityException {
		final int status;

		Exit(int status) {
			this.status = status;
		}
	}

	@Test
	public void labelsEachRowOfTwoSentencesAndUnknownWordsByTheCommonestLabel() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Stays -1 when main returns without exiting, so the first assertion then fails.
		int status = -1;
		System.setIn(new ByteArrayInputStream("He PRP\nreckons VBZ\n\nConfidence NN\n. .\n"
				.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission lets the test install this manager and later remove
			// it with setSecurityManager(null).
			public void checkPermission(Permission p) {
			}

			public void checkExit(int s) {
				throw new Exit(s);
			}
		});
		try {
			test.main(new String[0]);
		} catch (Exit e) {
			status = e.status;
		} finally {
			System.setSecurityManager(null);
			System.setIn(in);
			System.setOut(out);
		}
		assertEquals(0, status);
		assertEquals("[0]:He\n[1]:PRP\n[2]:B-NP \n[0]:reckons\n[1]:VBZ\n[2]:B-VP \n\n\n"
				+ "[0]:Confidence\n[1]:NN\n[2]:I-NP \n[0]:.\n[1]:.\n[2]:O \n\n\n",
				bytes.toString("UTF-8").replace("\r\n", "\n"));
	}
}
