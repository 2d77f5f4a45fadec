// Stand-in for a Bukkit server: loads the plug-in named by plugin.yml, enables it, turns console
// lines into players joining, typing, clicking and leaving, and prints what reaches each player.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server, PluginManager
{
	private final File pluginsFolder;
	private final PrintStream out;
	private final List<Object[]> handlers = new ArrayList<>();
	private final Map<String, Gamer> online = new LinkedHashMap<>();
	private final List<OfflinePlayer> seen = new ArrayList<>();
	private JavaPlugin plugin;
	
	public ConsoleServer(File pluginsFolder, PrintStream out)
	{
		this.pluginsFolder = pluginsFolder;
		this.out = out;
	}
	
	public static void main(String[] args) throws Exception
	{
		ConsoleServer server = new ConsoleServer(new File("plugins"), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			try
			{
				server.run(line.trim());
			} catch (Exception e)
			{
				e.printStackTrace(server.out);
			}
		}
		server.stop();
	}
	
	public void start() throws Exception
	{
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		out.println(description.get("name") + " enabled");
	}
	
	public void stop()
	{
		plugin.onDisable();
		out.println("server stopped");
	}
	
	public void run(String line)
	{
		String[] word = line.split(" ", 3);
		Gamer player = online.get(word.length > 1 ? word[1] : "");
		switch (word[0])
		{
			case "join":
				UUID uuid = word.length > 2 ? UUID.fromString(word[2]) : UUID.nameUUIDFromBytes(("OfflinePlayer:" + word[1]).getBytes(StandardCharsets.UTF_8));
				player = new Gamer(word[1], uuid, new Location(10 * seen.size(), 64, 0));
				online.put(word[1], player);
				seen.add(player);
				fire(new PlayerJoinEvent(player));
				break;
			case "op":
				player.op = true;
				break;
			case "effect":
				player.effects.add(new PotionEffect(PotionEffectType.getByName(word[2])));
				break;
			case "chat":
				if (!word[2].startsWith("/"))
				{
					out.println("<" + player.name + "> " + word[2]);
				} else if (!fire(new PlayerCommandPreprocessEvent(player, word[2])).isCancelled())
				{
					player.sendMessage("Unknown command.");
				}
				break;
			case "click":
				int slot = Integer.parseInt(word[2]);
				Inventory menu = player.menu;
				if (menu != null && !fire(new InventoryClickEvent(player, menu, slot)).isCancelled() && menu.getItem(slot) != null)
				{
					player.tell("took " + menu.getItem(slot));
				}
				break;
			case "quit":
				quit(player);
				break;
			default:
				out.println("unknown: " + line);
		}
	}
	
	private void quit(Gamer player)
	{
		online.remove(player.name);
		fire(new PlayerQuitEvent(player));
	}
	
	// A handler's failure is printed and the other handlers still run.
	private <T> T fire(T event)
	{
		for (Object[] handler : new ArrayList<>(handlers))
		{
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e)
				{
					(e.getCause() != null ? e.getCause() : e).printStackTrace(out);
				}
			}
		}
		return event;
	}
	
	/**
	 * Registers only public methods, inherited ones included; Bukkit also takes non-public
	 * handlers declared in the listener class.
	 */
	public void registerEvents(Listener listener, Plugin owner)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{
				method.setAccessible(true);
				handlers.add(new Object[] { listener, method });
			}
		}
	}
	
	public Collection<? extends Player> getOnlinePlayers()
	{
		return new ArrayList<>(online.values());
	}
	
	public OfflinePlayer[] getOfflinePlayers()
	{
		return seen.toArray(new OfflinePlayer[0]);
	}
	
	public PluginManager getPluginManager()
	{
		return this;
	}
	
	/**
	 * Any size is accepted here; Bukkit throws IllegalArgumentException unless the size is a
	 * multiple of 9.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		ItemStack[] items = new ItemStack[size];
		return new Inventory()
		{
			public int getSize()
			{
				return size;
			}
			
			public String getTitle()
			{
				return title;
			}
			
			public ItemStack getItem(int index)
			{
				return items[index];
			}
			
			public void setItem(int index, ItemStack item)
			{
				items[index] = item;
			}
		};
	}
	
	private class Gamer implements Player
	{
		private final String name;
		private final UUID uuid;
		private final List<PotionEffect> effects = new ArrayList<>();
		private Location location;
		private Inventory menu;
		private boolean op;
		
		Gamer(String name, UUID uuid, Location location)
		{
			this.name = name;
			this.uuid = uuid;
			this.location = location;
		}
		
		private void tell(String what)
		{
			out.println(name + ": " + what);
		}
		
		public String getName()
		{
			return name;
		}
		
		public UUID getUniqueId()
		{
			return uuid;
		}
		
		/**
		 * Ignores which permission is asked. In Bukkit the answer depends on the permission and
		 * its default, not only on op status.
		 */
		public boolean hasPermission(String permission)
		{
			return op;
		}
		
		public void sendMessage(String message)
		{
			tell("message " + message);
		}
		
		public void kickPlayer(String message)
		{
			tell("kicked: " + message);
			quit(this);
		}
		
		public void setHealth(double health)
		{
			tell("health " + health);
		}
		
		public void setFoodLevel(int value)
		{
			tell("food " + value);
		}
		
		public void setFireTicks(int ticks)
		{
			tell("fire ticks " + ticks);
		}
		
		public Location getLocation()
		{
			return location;
		}
		
		public boolean teleport(Location to)
		{
			tell("teleported from " + location + " to " + to);
			location = to;
			return true;
		}
		
		public Collection<PotionEffect> getActivePotionEffects()
		{
			return new ArrayList<>(effects);
		}
		
		public void removePotionEffect(PotionEffectType type)
		{
			effects.removeIf(effect -> effect.getType().getName().equals(type.getName()));
			tell("effect removed " + type.getName());
		}
		
		public void setGameMode(GameMode mode)
		{
			tell("game mode " + mode);
		}
		
		public InventoryView openInventory(Inventory inventory)
		{
			menu = inventory;
			tell("menu opened: " + inventory.getTitle());
			for (int i = 0; i < inventory.getSize(); i++)
			{
				if (inventory.getItem(i) != null)
				{
					tell("  slot " + i + ": " + inventory.getItem(i));
				}
			}
			// Returns null, where Bukkit returns the opened InventoryView.
			return null;
		}
		
		public void closeInventory()
		{
			menu = null;
			tell("menu closed");
		}
	}
}
