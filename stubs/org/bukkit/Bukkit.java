// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void setServer(Server running)
	{
		server = running;
	}

	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}

	public static Collection<Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	public static void broadcastMessage(String message)
	{
		server.broadcastMessage(message);
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}
}
