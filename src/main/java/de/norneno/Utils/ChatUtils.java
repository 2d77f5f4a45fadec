/*
 * Formats and sends colored chat lines: heading and help lines are built as strings, and a list is
 * sent to a player one message per entry.
 */
package de.norneno.Utils;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {
	public static void sendListToPlayer(Player p, List<String> list)
	{
		for(String l : list)
		{
			p.sendMessage(l);
		}
	}
	
	public static String getHeadingLine(String prefix, ChatColor borderColor, ChatColor textColor)
	{
		// The border color is set again after the prefix; otherwise the closing bracket would keep
		// the text color.
		return borderColor + "==========[ " + textColor + prefix + borderColor + " ]==========";
	}
	
	public static String getHelpLine(String cmd, String desc)
	{
		return ChatColor.GRAY + cmd + " " + ChatColor.WHITE + desc;
	}
}
