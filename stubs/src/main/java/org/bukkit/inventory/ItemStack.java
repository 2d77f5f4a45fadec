// Stand-in for Bukkit's ItemStack: an amount of one material, with its meta.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private ItemMeta meta = new Meta();
	
	public ItemStack(Material type, int amount)
	{
		this.type = type;
		this.amount = amount;
	}
	
	/**
	 * Returns the stack's own meta, not a copy as Bukkit does, so edits apply even without
	 * setItemMeta.
	 */
	public ItemMeta getItemMeta()
	{
		return meta;
	}
	
	public boolean setItemMeta(ItemMeta itemMeta)
	{
		meta = itemMeta;
		return true;
	}
	
	@Override
	public String toString()
	{
		return amount + " " + type + " " + meta.getDisplayName() + " " + meta.getLore();
	}
	
	private static class Meta implements ItemMeta
	{
		private String name;
		private List<String> lore;
		
		public String getDisplayName()
		{
			return name;
		}
		
		public void setDisplayName(String displayName)
		{
			name = displayName;
		}
		
		public List<String> getLore()
		{
			return lore;
		}
		
		public void setLore(List<String> itemLore)
		{
			lore = itemLore;
		}
	}
}
