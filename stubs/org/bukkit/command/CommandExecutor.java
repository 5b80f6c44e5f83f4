// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit.command;

public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
