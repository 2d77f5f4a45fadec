// Stand-in for Bukkit's materials: the ones the plug-in names.
package org.bukkit;

public enum Material
{
	GOLDEN_APPLE, ENDER_PEARL, POTION, IRON_DOOR, WOOD_PICKAXE, LEATHER_HELMET, BEACON, GLASS, BARRIER
}
