// Stand-in for Bukkit's PotionEffectType: a kind of effect, known by its name.
package org.bukkit.potion;

public abstract class PotionEffectType
{
	public abstract String getName();
	
	public static PotionEffectType getByName(String name)
	{
		return new PotionEffectType()
		{
			@Override
			public String getName()
			{
				return name.toUpperCase();
			}
		};
	}
}
