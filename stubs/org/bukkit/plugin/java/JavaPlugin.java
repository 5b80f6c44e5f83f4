// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	public void onEnable()
	{
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	// A command that plugin.yml declares, else null.
	public PluginCommand getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}
}
