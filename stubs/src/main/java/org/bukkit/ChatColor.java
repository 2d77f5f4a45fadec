// Stand-in for Bukkit's chat colours: each is the section sign followed by its code.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only nine of Bukkit's chat colours are defined here.
	 */
	DARK_GREEN('2'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), AQUA('b'), YELLOW('e'), WHITE('f');
	
	private final char code;
	
	ChatColor(char code)
	{
		this.code = code;
	}
	
	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
	
	public static String stripColor(String input)
	{
		return input == null ? null : input.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
	
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++)
		{
			char next = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(next) >= 0)
			{
				chars[i] = '\u00a7';
				chars[i + 1] = next;
			}
		}
		return new String(chars);
	}
}
