/*
 * Forwards each player join and quit to the manager held in Plugin.pm: a join passes the player's
 * name and UUID string, a quit only the UUID string, so a later rename still reaches the same
 * account.
 */
package de.norneno.PlayerManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Keeps the player table up to date as players join and leave.
 */
public class EventListener implements Listener
{
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Plugin.pm.onPlayerLogin(event.getPlayer().getName(), event.getPlayer().getUniqueId().toString());
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerQuit(PlayerQuitEvent event)
	{
		Plugin.pm.onPlayerLogout(event.getPlayer().getUniqueId().toString());
	}
}
