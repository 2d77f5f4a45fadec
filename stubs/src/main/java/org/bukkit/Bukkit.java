// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import org.bukkit.inventory.*;

public final class Bukkit
{
	private static Server server;
	
	public static void setServer(Server running)
	{
		server = running;
	}
	
	public static OfflinePlayer[] getOfflinePlayers()
	{
		return server.getOfflinePlayers();
	}
	
	public static Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		return server.createInventory(owner, size, title);
	}
}
