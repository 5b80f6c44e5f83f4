/*
 * Clears a player's wanted status. A sender holding wanted.remove names one online target that
 * holds wanted.w, and wanted.w plus wanted.w1 to wanted.w5 are then set to false on that target.
 * The changes go through permission attachments owned by the instance from Main.getPlugin.
 */
package org.ellerel.rwanted.Commands;

import org.ellerel.rwanted.API.Api;
import org.ellerel.rwanted.Main;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wremove implements CommandExecutor 
{
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
    	if (sender instanceof Player) 
    	{
            
    		Player p = (Player) sender;
    		
    		if(p.hasPermission("wanted.remove"))
    		{
    			if(args.length == 1)
    			{
    				Player target = Bukkit.getPlayer(args[0]);
    				
    				// An unknown name, or a target without wanted.w, gets no reply.
    				if(target != null && target.hasPermission("wanted.w"))
    				{
    					// Each deny call creates its own attachment, so one removal adds six
    					// attachments to the target.
    					deny(target, "wanted.w");
    					deny(target, "wanted.w1");
    					deny(target, "wanted.w2");
    					deny(target, "wanted.w3");
    					deny(target, "wanted.w4");
    					deny(target, "wanted.w5");
    					
    					p.sendMessage(Api.color("&8[&2RWanted&8] &aSuccessfully &4" +
                    			target.getName() + "&a cleared"));
    				}
    		}
    		}
    		else 
    			p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cYou don't have permission"));
    			}
		return false;
	}

	// Grants the permission through a new attachment
	public void grant(Player player, String permission)
	{
		// Main.getPlugin must already have been set by onEnable, since each attachment needs an
		// owning plugin.
		player.addAttachment(Main.getPlugin()).setPermission(permission, true);
	}
	// Denies the permission through a new attachment
	public void deny(Player player, String permission)
	{
		player.addAttachment(Main.getPlugin()).setPermission(permission, false);
	}
}
