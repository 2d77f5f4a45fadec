// Stand-in for Bukkit's Player: the members the plug-in calls.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

/**
 * Declares only a handful of the members that Bukkit's Player interface has.
 */
public interface Player extends HumanEntity, CommandSender, OfflinePlayer
{
	void kickPlayer(String message);
	
	void setHealth(double health);
	
	void setFoodLevel(int value);
	
	void setFireTicks(int ticks);
	
	Location getLocation();
	
	boolean teleport(Location location);
	
	Collection<PotionEffect> getActivePotionEffects();
	
	void removePotionEffect(PotionEffectType type);
	
	void setGameMode(GameMode mode);
}
