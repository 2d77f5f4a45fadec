/*
 * Splits chat text on single spaces and returns its first word.
 */
package de.norneno.PlayerManager;

class CommandUtils
{
	public static String[] getArray(String message)
	{
		return message.split(" ");
	}
	
	public static String getCommand(String[] message)
	{
		return message[0];
	}
}
