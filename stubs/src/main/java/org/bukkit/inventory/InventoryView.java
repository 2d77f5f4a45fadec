// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

public abstract class InventoryView
{
}
