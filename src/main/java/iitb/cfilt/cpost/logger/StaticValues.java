package iitb.cfilt.cpost.logger;

/**
 * Flags that Logger reads.
 */
public class StaticValues {

	public static boolean WRITE_LOG_TO_CONSOLE = false;
}
