// Stand-in for Bukkit's PotionEffect: an effect of one type on a player.
package org.bukkit.potion;

public class PotionEffect
{
	private final PotionEffectType type;
	
	public PotionEffect(PotionEffectType type)
	{
		this.type = type;
	}
	
	public PotionEffectType getType()
	{
		return type;
	}
}
