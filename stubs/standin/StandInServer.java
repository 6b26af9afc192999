// Stand-in for a Bukkit server (none can be had here): it loads the plug-in from plugin.yml and takes player actions from its console, one a line.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// The server is its own plugin manager and console.
public class StandInServer implements Server, PluginManager, ConsoleCommandSender {

	private record Handler(Listener listener, Method method) {
	}

	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private Map<String, Object> commands;
	private JavaPlugin plugin;
	private PrintStream out;

	public static void main(String[] args) throws Exception {
		new StandInServer().run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	//----START AND STOP----//

	@SuppressWarnings("unchecked")
	public void run(BufferedReader in, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.isBlank()) {
					act(line.trim().split(" +"));
				}
			} catch (Exception ex) {
				ex.printStackTrace(out);
			}
		}
		plugin.onDisable();
	}

	//----PLAYER ACTIONS----//

	private void act(String[] words) {
		StandInPlayer p = players.get(words.length > 1 ? words[1] : "");
		String rest = String.join(" ", Arrays.copyOfRange(words, Math.min(2, words.length), words.length));
		switch (words[0]) {
		case "join" -> {
			players.put(words[1], new StandInPlayer(words[1]));
			fire(new PlayerJoinEvent(players.get(words[1])));
		}
		case "quit" -> {
			fire(new PlayerQuitEvent(p));
			players.remove(words[1]);
		}
		case "op" -> p.op = true;
		case "move" -> p.location = new Location(world(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
		case "kill" -> {
			p.killer = words.length > 2 ? players.get(words[2]) : null;
			fire(new PlayerDeathEvent(p));
		}
		case "sign" -> {
			String[] lines = {rest, "", "", ""};
			fire(new SignChangeEvent(lines));
			Sign sign = index -> lines[index];
			p.sign = () -> sign;
			out.println("[sign] " + String.join(" | ", lines));
		}
		case "click" -> fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.sign));
		case "look" -> out.println("[look] " + p.name + " at " + p.location.getWorld().getName() + " " + p.location.getX() + " " + p.location.getY() + " " + p.location.getZ()
				+ " carries " + p.inventory.items + " wears " + Arrays.toString(p.inventory.armour));
		default -> {
			if (words[0].startsWith("/")) {
				dispatch(this, String.join(" ", words).substring(1));
			} else if (words.length < 2 || !words[1].startsWith("/")) {
				out.println("Unknown action: " + String.join(" ", words));
			} else {
				players.get(words[0]).performCommand(words[1].substring(1) + (rest.isEmpty() ? "" : " " + rest));
			}
		}
		}
	}

	//----EVENTS----//

	public void registerEvents(Listener listener, Plugin plugin) {
		// Every public method carrying the annotation is kept, whatever its parameter, and fire
		// calls the handlers in registration order. Bukkit also requires an Event parameter and
		// orders handlers by priority.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	private void fire(Object event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException ex) {
					ex.getCause().printStackTrace(out);
				} catch (IllegalAccessException ex) {
					ex.printStackTrace(out);
				}
			}
		}
	}

	//----SERVER----//

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public int broadcastMessage(String message) {
		out.println("[all] " + message);
		return players.size();
	}

	// As on a real server, a world has to be asked for by name.
	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Name cannot be null");
		}
		return worlds.get(name);
	}

	private World world(String name) {
		return worlds.computeIfAbsent(name, key -> () -> key);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	//----CONSOLE----//

	// Runs a command of plugin.yml for a player or the console.
	private boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if (!commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// The result of onCommand is only passed back. When it is false, Bukkit would also send
		// the command's usage text from plugin.yml, which this stub never does.
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public String getName() {
		return "CONSOLE";
	}

	//----PLAYER----//

	private class StandInPlayer implements Player {

		private final String name;
		private final Inventory inventory = new Inventory();
		private Location location = new Location(world("world"), 0, 64, 0);
		private boolean op;
		private Player killer;
		private Block sign;

		StandInPlayer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		// Undeclared permissions belong to ops.
		public boolean hasPermission(String permission) {
			return op;
		}

		public boolean teleport(Location to) {
			if (to.getWorld() == null) {
				return false;
			}
			location = to;
			return true;
		}

		public Location getLocation() {
			return location;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		public Player getKiller() {
			return killer;
		}

		public boolean performCommand(String line) {
			return dispatch(this, line);
		}
	}

	private static class Inventory implements PlayerInventory {

		private final List<ItemStack> items = new ArrayList<>();
		private final ItemStack[] armour = new ItemStack[4];

		public void clear() {
			items.clear();
			Arrays.fill(armour, null);
		}

		/**
		 * Every stack is kept and the map returned is always empty, so nothing ever overflows.
		 * Bukkit returns the stacks that did not fit.
		 */
		public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
			items.addAll(Arrays.asList(add));
			return new HashMap<>();
		}

		public void setHelmet(ItemStack helmet) {
			armour[0] = helmet;
		}

		public void setChestplate(ItemStack chestplate) {
			armour[1] = chestplate;
		}

		public void setLeggings(ItemStack leggings) {
			armour[2] = leggings;
		}

		public void setBoots(ItemStack boots) {
			armour[3] = boots;
		}
	}
}
