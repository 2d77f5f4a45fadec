/*
 * Plugin entry point that stores the config, server, plugin instance, PlayerManager and database
 * connection in static fields that the other classes read. onEnable fills these fields, registers
 * the listeners, and then connects to the database. checkConnection reconnects whenever con
 * reports that it is not connected, and PlayerManager calls it before each query.
 */
package de.norneno.PlayerManager;

import de.norneno.Utils.DatabaseConnection;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin
{
	public static FileConfiguration cfg;
	public static DatabaseConnection con;
	public static Server server;
	public static Plugin plugin;
	public static PlayerManager pm;
	
	@Override
	public void onEnable()
	{
		// INIT CONFIG
		getConfig().options().copyDefaults(true);
		// cfg must be set before Gui is constructed below, because Gui reads the command name from
		// it when it is created.
		cfg = getConfig();
		
		// INIT SERVER
		server = getServer();
		
		// INIT PLUGIN
		plugin = this;
		
		// INIT PLAYERMANAGER
		pm = new PlayerManager();
		
		// INIT LISTENERS
		getServer().getPluginManager().registerEvents(new EventListener(), this);
		getServer().getPluginManager().registerEvents(new Gui(), this);
		
		// INIT DB
		Plugin.con = new DatabaseConnection();
		// con is assigned only after the listeners are registered.
		Plugin.con.connect();
	}
	
	@Override
	public void onDisable()
	{
		saveConfig();
	}
	
	public static void log(String module, String msg)
	{
		System.out.println("[" + module + "] " + msg);
	}
	
	public static void checkConnection()
	{
		if (!con.isConnected())
		{
			con.connect();
		}
	}
}
