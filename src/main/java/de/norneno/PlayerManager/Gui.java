/*
 * Lets a permitted player type a configured command to open a menu of moderation actions on
 * themselves or on a named online player. onPlayerCommand parses the message, stores the actor and
 * target in fields, and calls openGui. openGui builds a 27-slot IconMenuManager whose click
 * callback routes to handleGuiAction. handleGuiAction matches the clicked item's name with its
 * colors stripped, applies that action to the target, and clears both fields. The actor and target
 * fields are shared by every use of this one listener: openGui reads them when the menu is built,
 * and handleGuiAction reads them at click time.
 */
package de.norneno.PlayerManager;

import de.norneno.Utils.CommandUtils;
import de.norneno.Utils.IconMenuManager;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Gui implements Listener
{

	/**
	 * Built once, when Gui is constructed, so Plugin.cfg must already be loaded by then. The "/"
	 * is added because command messages include the slash. Example: a configured value of pm gives
	 * /pm, which is compared to the first word ignoring case.
	 */
	private String pmCmd = "/" + Plugin.cfg.getString("gui-command.command");
	
	// Colors
	private ChatColor GREEN = ChatColor.DARK_GREEN;
	private ChatColor GRAY = ChatColor.GRAY;
	private ChatColor DARKGRAY = ChatColor.DARK_GRAY;
	private ChatColor RED = ChatColor.DARK_RED;
	private ChatColor GOLD = ChatColor.GOLD;
	private ChatColor AQUA = ChatColor.AQUA;
	private ChatColor PURPLE = ChatColor.DARK_PURPLE;
	private ChatColor YELLOW = ChatColor.YELLOW;
	
	// Storage
	private Player target;
	private Player actor;
	
	// GUI
	private IconMenuManager menu;
	
	// Events
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerCommand(PlayerCommandPreprocessEvent event)
	{
		String[] args = CommandUtils.getArray(event.getMessage());
		String cmd = CommandUtils.getCommand(args);
		
		if (cmd.equalsIgnoreCase(pmCmd))
		{
			// Without the permission the event is left uncancelled, so the command goes on to
			// normal processing.
			if (event.getPlayer().hasPermission("TerraNova.essentials.playermanager"))
			{
				// Set here only, so another player's command can't take over an open menu.
				actor = event.getPlayer();
				// Example: "/pm" opens the menu on the actor, "/pm Steve" on Steve if he is
				// online, and "/pm a b" prints the usage line.
				if (args.length == 1)
				{
					target = actor;
					openGui();
				} else if (args.length == 2)
				{
					if (PlayerUtils.isPlayerOnline(args[1]))
					{
						target = PlayerUtils.getOnlinePlayer(args[1]);
						openGui();
					} else
					{
						actor.sendMessage(RED + "Dieser Spieler ist nicht online.");
					}
				} else
				{
					actor.sendMessage(RED + pmCmd + " <Spieler>");
				}
				// Cancelled in all three branches, so the server does not process the command
				// further.
				event.setCancelled(true);
			}
		}
	}
	
	// Gui Events
	
	public void openGui()
	{
		String pmGuiTitle = GREEN + "PlayerManager:" + DARKGRAY + " " + target.getName();
		// 9 * 3 gives 27 slots, indexed 0 to 26. Actions sit on odd slots 1 to 15, and the close
		// button uses slot 26, the last one. The close button has no branch in handleGuiAction, so
		// clicking it only closes the menu and clears actor and target.
		menu = new IconMenuManager(pmGuiTitle, 9 * 3, new IconMenuManager.OptionClickEventHandler()
		{
			@Override
			public void onOptionClick(IconMenuManager.OptionClickEvent event)
			{
				handleGuiAction(event);
				// Every click closes the menu after its action has run.
				event.setWillClose(true);
			}
		}, Plugin.plugin).setOption(1, new ItemStack(Material.GOLDEN_APPLE, 1), GOLD + "Heilen", new String[] { GRAY + "Heile diesen Spieler" }).setOption(3, new ItemStack(Material.ENDER_PEARL, 1), AQUA + "Teleportieren", new String[] { GRAY + "Teleportiere dich zu Spieler" }).setOption(5, new ItemStack(Material.POTION, 1), PURPLE + "Effekte entfernen", new String[] { GRAY + "Entferne alle aktiven Effekte" }).setOption(7, new ItemStack(Material.IRON_DOOR, 1), RED + "Kicken", new String[] { GRAY + "Kicke den Spieler" }).setOption(9, new ItemStack(Material.WOOD_PICKAXE, 1), YELLOW + "Survival", new String[] { GRAY + "\u00c4ndere das Spielmods des Spielers" }).setOption(11, new ItemStack(Material.LEATHER_HELMET, 1), GREEN + "Abenteuer", new String[] { GRAY + "\u00c4ndere das Spielmods des Spielers" }).setOption(13, new ItemStack(Material.BEACON, 1), RED + "Kreativ", new String[] { GRAY + "\u00c4ndere das Spielmods des Spielers" }).setOption(15, new ItemStack(Material.GLASS, 1), AQUA + "Zuschauer", new String[] { GRAY + "\u00c4ndere das Spielmods des Spielers" }).setOption(26, new ItemStack(Material.BARRIER, 1), GRAY + "Schlie\u00dfen", new String[] { GRAY + "Dieses Men\u00fc schlie\u00dfen" });
		menu.open(actor);
	}
	
	public void handleGuiAction(IconMenuManager.OptionClickEvent event)
	{
		// Items are named with a color prefix, for example GOLD + "Heilen". Stripping the color
		// leaves "Heilen", which is the text the checks below compare against.
		String label = ChatColor.stripColor(event.getName());
		
		// Both fields are cleared after each click, so a click that arrives after that does
		// nothing.
		if (actor != null && target != null)
		{
			if (label.equalsIgnoreCase("Kicken"))
			{
				// The kick text comes from config with & color codes translated. Example: &cBye is
				// shown as Bye in red.
				target.kickPlayer(ChatColor.translateAlternateColorCodes('&', Plugin.cfg.getString("playermanager.kick-message")));
				actor.sendMessage(RED + "Du hast den Spieler " + target.getName() + " gekickt.");
			}
			
			if (label.equalsIgnoreCase("Heilen"))
			{
				target.setHealth(20.0);
				target.setFoodLevel(20);
				target.setFireTicks(0);
				actor.sendMessage(GRAY + "Der Spieler " + target.getName() + " wurde geheilt.");
			}
			
			if (label.equalsIgnoreCase("Teleportieren"))
			{
				actor.teleport(target.getLocation());
				actor.sendMessage(GRAY + "Du wurdest zu " + target.getName() + " teleportiert.");
			}
			
			if (label.equalsIgnoreCase("Effekte entfernen"))
			{
				for (PotionEffect effect : target.getActivePotionEffects())
				{
					target.removePotionEffect(effect.getType());
				}
				actor.sendMessage(GRAY + "Alle Effekte von " + target.getName() + " wurden entfernt.");
			}
			
			if (label.equalsIgnoreCase("Survival"))
			{
				target.setGameMode(GameMode.SURVIVAL);
				// label is the color-stripped item name, so the message names the mode as it
				// appears in the menu, for example Survival.
				actor.sendMessage(GRAY + "Du hast das Spielmodus von " + target.getName() + " auf " + label + " gestellt.");
			}

			if (label.equalsIgnoreCase("Kreativ"))
			{
				target.setGameMode(GameMode.CREATIVE);
				actor.sendMessage(GRAY + "Du hast das Spielmodus von " + target.getName() + " auf " + label + " gestellt.");
			}

			if (label.equalsIgnoreCase("Abenteuer"))
			{
				target.setGameMode(GameMode.ADVENTURE);
				actor.sendMessage(GRAY + "Du hast das Spielmodus von " + target.getName() + " auf " + label + " gestellt.");
			}

			if (label.equalsIgnoreCase("Zuschauer"))
			{
				target.setGameMode(GameMode.SPECTATOR);
				actor.sendMessage(GRAY + "Du hast das Spielmodus von " + target.getName() + " auf " + label + " gestellt.");
			}
		}
		
		// Reset
		actor = null;
		target = null;
	}
}
