/*
 * Static helpers for finding players by name and messaging them. getOfflinePlayerFromShort returns
 * the first known player whose name starts with the given prefix, ignoring case, in the order
 * Bukkit.getOfflinePlayers lists them, or null if none does. isPlayerOnline and getOnlinePlayer
 * scan Plugin.server's online players for an exact name match that ignores case.
 */
package de.norneno.PlayerManager;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

class PlayerUtils
{
	public static String getOfflinePlayerFromShort(String shortname)
	{
		for (OfflinePlayer p : Bukkit.getOfflinePlayers())
		{
			// Example: the prefix ste matches Steve. The first match in list order wins, even when
			// several names share the prefix.
			if (p.getName().toUpperCase().startsWith(shortname.toUpperCase()))
			{
				return p.getName();
				
			}
		}
		return null;
	}
	
	public static Player senderToPlayer(CommandSender sender)
	{
		// A sender that is not a Player, such as the console, makes this cast throw
		// ClassCastException.
		return ((Player) sender);
	}
	
	public static void sendLinesToPlayer(Player player, List<String> l)
	{
		for (String line : l)
		{
			player.sendMessage(line);
		}
	}
	
	public static boolean isPlayerOnline(String playername)
	{
		for (Player p : Plugin.server.getOnlinePlayers())
		{
			if (p.getName().equalsIgnoreCase(playername))
			{
				return true;
			}
		}
		return false;
	}
	
	public static Player getOnlinePlayer(String playername)
	{
		for (Player p : Plugin.server.getOnlinePlayers())
		{
			if (p.getName().equalsIgnoreCase(playername))
			{
				return p;
			}
		}
		return null;
	}
}
