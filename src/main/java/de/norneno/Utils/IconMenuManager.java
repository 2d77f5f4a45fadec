/*
 * Shows one chest inventory as a menu and turns clicks on its labelled items into option events
 * for a single handler. The constructor registers the object as a listener, so it sees every
 * inventory click and must first check that the click is on its own inventory. setOption keeps
 * each label under its slot index, which maps a clicked slot back to a name. Through the event,
 * the handler may ask for the view to close.
 */
package de.norneno.Utils;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * A chest menu of labelled items. Clicks in it take no item; an option's label goes to the handler.
 */
public class IconMenuManager implements Listener
{
	private Inventory inventory;
	private String[] optionNames;
	private OptionClickEventHandler handler;
	
	public IconMenuManager(String name, int size, OptionClickEventHandler handler, Plugin plugin)
	{
		this.inventory = Bukkit.createInventory(null, size, name);
		// One label per inventory slot; slots without an option stay null.
		this.optionNames = new String[size];
		this.handler = handler;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public IconMenuManager setOption(int position, ItemStack icon, String name, String[] info)
	{
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(info));
		icon.setItemMeta(meta);
		inventory.setItem(position, icon);
		optionNames[position] = name;
		return this;
	}
	
	public void open(Player player)
	{
		player.openInventory(inventory);
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onInventoryClick(InventoryClickEvent event)
	{
		if (inventory.equals(event.getInventory()))
		{
			// Cancelled for every click while this menu is the clicked inventory, option or not,
			// so no item can be moved.
			event.setCancelled(true);
			int slot = event.getRawSlot();
			// Raw slots past the menu lie in the player's own inventory.
			if (slot >= 0 && slot < optionNames.length && optionNames[slot] != null)
			{
				OptionClickEvent click = new OptionClickEvent(optionNames[slot]);
				handler.onOptionClick(click);
				// willClose starts false, so the menu stays open unless the handler called
				// setWillClose(true).
				if (click.willClose)
				{
					event.getWhoClicked().closeInventory();
				}
			}
		}
	}
	
	public interface OptionClickEventHandler
	{
		public void onOptionClick(OptionClickEvent event);
	}
	
	public class OptionClickEvent
	{
		private String name;
		private boolean willClose;
		
		public OptionClickEvent(String name)
		{
			this.name = name;
		}
		
		public String getName()
		{
			return name;
		}
		
		public void setWillClose(boolean willClose)
		{
			this.willClose = willClose;
		}
	}
}
