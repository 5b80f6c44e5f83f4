// Stand-in for a server, which no registry reached here serves: it enables the placeholder library
// stand-in and the plug-in that plugin.yml names, then plays the server's part for console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private static final List<String> VERBS = Arrays.asList("join", "perm", "hold", "death", "papi", "/");

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public Server(PrintStream out) throws ReflectiveOperationException
	{
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name, new PluginCommand());
		pluginManager.enablePlugin("PlaceholderAPI");
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		pluginManager.enablePlugin((String) description.get("name"));
	}

	public Player getPlayer(String name)
	{
		// Lookup here is exact apart from case, unlike Bukkit, which also accepts the start of an
		// online player's name when no name matches exactly.
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	public Collection<Player> getOnlinePlayers()
	{
		return players.values();
	}

	public void broadcastMessage(String message)
	{
		// Prints a single line here, unlike Bukkit, which sends the message to each online player
		// allowed to see broadcasts and returns how many received it.
		out.println("[broadcast] " + message);
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	// join NAME [X Y Z], perm NAME NODE, hold NAME MATERIAL, death NAME [KILLER], papi NAME TEXT,
	// or NAME /COMMAND [ARGS...].
	public void handle(String line)
	{
		String[] words = line.trim().split("\\s+");
		boolean typed = words.length > 1 && words[1].startsWith("/");
		if (words.length < 2 || !VERBS.contains(typed ? "/" : words[0]))
		{
			out.println("unknown line: " + line);
			return;
		}
		try
		{
			if (words[0].equals("join"))
			{
				double[] at = new double[3];
				for (int i = 2; i < words.length; i++)
					at[i - 2] = Double.parseDouble(words[i]);
				players.put(words[1].toLowerCase(Locale.ROOT), new Player(words[1], new Location(at[0], at[1], at[2]), out));
				return;
			}
			Player player = getPlayer(typed ? words[0] : words[1]);
			boolean killed = words[0].equals("death") && words.length > 2;
			if (player == null || killed && getPlayer(words[2]) == null)
				out.println("unknown player in: " + line);
			else if (typed && commands.containsKey(words[1].substring(1)))
			{
				String label = words[1].substring(1);
				PluginCommand command = commands.get(label);
				command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
			else if (typed)
				out.println("unknown command: " + words[1]);
			else if (words[0].equals("perm"))
				player.addAttachment(null).setPermission(words[2], true);
			else if (words[0].equals("hold"))
				player.setItemInHand(new ItemStack(Material.valueOf(words[2].toUpperCase(Locale.ROOT))));
			else if (words[0].equals("death"))
			{
				player.setKiller(killed ? getPlayer(words[2]) : null);
				pluginManager.callEvent(new PlayerDeathEvent(player));
			}
			else
				out.println("[papi] " + PlaceholderAPI.setPlaceholders(player, line.trim().split("\\s+", 3)[2]));
		}
		catch (Exception e)
		{
			out.println("cannot run line: " + line + " (" + e + ")");
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			server.handle(line);
	}
}
