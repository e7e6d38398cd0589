/*
 * Accumulates logged text in static strings shared by the whole program, which stay readable
 * through the getters until reset empties both.
 */
package iitb.cfilt.cpost.logger;

public class Logger {

	private static String logString = "";
	private static String consoleLogString = "";

	// private constructor so that this class cannot be instantiated
	private Logger() {
		// Do nothing
	}

	public static void println(String log) {
		logString += log + "\n";
		// Every line goes into logString; when the flag is set it is also kept in the console
		// buffer instead of being printed, otherwise it goes to standard output.
		if (StaticValues.WRITE_LOG_TO_CONSOLE) {
			consoleLogString += log + "\n";
		} else {
			System.out.println(log);
		}
	}

	public static void println() {
		logString += "\n";
		System.out.println();
	}

	public static void print(String log) {
		logString += log;
		System.out.print(log);
	}

	public static String getLogString() {
		return logString;
	}

	public static String getConsoleLogString() {
		return consoleLogString;
	}

	public static void reset() {
		logString = "";
		consoleLogString = "";
	}
}
