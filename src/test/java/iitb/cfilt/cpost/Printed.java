package iitb.cfilt.cpost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * What a tool's main prints to standard output, for the tests of the jobs.
 */
public class Printed {

	public interface Main {
		void run(String[] args) throws Exception;
	}

	/**
	 * Runs main with args and gives what it printed, read as UTF-8.
	 */
	public static String by(Main main, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run(args);
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}
}
