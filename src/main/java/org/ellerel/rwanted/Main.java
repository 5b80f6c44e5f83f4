/*
 * Plugin entry point. onEnable stores the instance in a static field and registers the PlaceHook
 * expansion only when PlaceholderAPI is enabled. It then binds the five commands to their
 * executors and registers an onKill listener. getPlugin returns the stored instance, which the
 * command classes use as the owner of permission attachments.
 */
package org.ellerel.rwanted;

import org.ellerel.rwanted.API.PlaceHook;
import org.ellerel.rwanted.Commands.wfind;
import org.ellerel.rwanted.Commands.wlevel;
import org.ellerel.rwanted.Commands.wlist;
import org.ellerel.rwanted.Commands.wremove;
import org.ellerel.rwanted.Commands.wset;
import org.ellerel.rwanted.Events.onKill;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
	private static Main plugin;
	   
	    public void onEnable()
	    {
	    	// Assigned first, so getPlugin is non-null before any executor or listener is
	    	// registered.
	    	plugin =this;
	    	if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")){
	     
	    	new PlaceHook().register();
	    	}
	    	// getCommand returns null for a command not declared in the plugin descriptor, which
	    	// would throw here.
	    	this.getCommand("wset").setExecutor(new wset());
	    	this.getCommand("wremove").setExecutor(new wremove());
	    	this.getCommand("wlevel").setExecutor(new wlevel());
	    	this.getCommand("wlist").setExecutor(new wlist());
	    	this.getCommand("wfind").setExecutor(new wfind());
	    	this.getServer().getPluginManager().registerEvents(new onKill(), this);
	    }
	    public static Main getPlugin()
	    {
	    	return plugin;
	    }
}
