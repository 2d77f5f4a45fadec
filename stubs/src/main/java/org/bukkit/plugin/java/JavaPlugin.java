// Stand-in for Bukkit's JavaPlugin: the server hands it the server and its data folder; its
// config is config.yml there, with the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private File configFile;
	private FileConfiguration config;
	
	public final void init(Server running, File dataFolder)
	{
		server = running;
		configFile = new File(dataFolder, "config.yml");
	}
	
	public void onEnable()
	{
	}
	
	public void onDisable()
	{
	}
	
	public final Server getServer()
	{
		return server;
	}
	
	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration()
			{
			};
			config.load(configFile, getClass().getResourceAsStream("/config.yml"));
		}
		return config;
	}
	
	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		} catch (IOException e)
		{
			System.out.println("Could not save " + configFile + ": " + e);
		}
	}
}
