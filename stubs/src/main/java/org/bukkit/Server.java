// Stand-in for Bukkit's Server interface.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

/**
 * Declares only four of Bukkit's Server methods.
 */
public interface Server
{
	Collection<? extends Player> getOnlinePlayers();
	
	OfflinePlayer[] getOfflinePlayers();
	
	PluginManager getPluginManager();
	
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
