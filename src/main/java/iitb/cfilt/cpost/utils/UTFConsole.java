/*
 * Holds an auto-flushing PrintStream that writes System.out as UTF-8; if UTF8 is unsupported, out
 * stays null.
 */
package iitb.cfilt.cpost.utils;

import java.io.PrintStream;

public class UTFConsole
{
	public static PrintStream out;
	static
	{
		try
		{
			out = new PrintStream(System.out, true, "UTF8");
		}
		catch(java.io.UnsupportedEncodingException ex)
		{
			System.err.println("exception=" + ex); 
		}
	}
}
