/*
 * Splits a space-separated command line into tokens and takes the first token as the command name.
 */
package de.norneno.Utils;

public class CommandUtils {
	public static String[] getArray(String input)
	{
		return input.split(" ");
	}
	
	public static String getCommand(String[] input)
	{
		return input[0];	
	}
	
}
