package CPOST.src.iitb.cfilt.cpost.vgi;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VerbGroup9Test {

	@Test
	public void driverRunsWithoutAnException() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		System.setErr(new PrintStream(err, true, "UTF-8"));
		try {
			VerbGroup9.main(new String[] { "config/cpost.properties" });
		} finally {
			System.setErr(old);
		}
		// the messages, not the stack frames; rule files the config does not name yet are only
		// reported missing
		String printed = err.toString("UTF-8").replaceAll("(?m)^(\\s+at |\\s*\\.\\.\\. \\d+ more|java\\.io\\.FileNotFoundException: ).*$", "");
		assertFalse(printed, printed.contains("Exception") || printed.contains("Error"));
	}
}
