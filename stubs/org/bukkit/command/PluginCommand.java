// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit.command;

public class PluginCommand extends Command
{
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public CommandExecutor getExecutor()
	{
		return executor;
	}
}
