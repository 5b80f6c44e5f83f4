/*
 * Reports a named player's wanted level as a star bar to a sender holding wanted.level. Each of
 * the five level permissions is tested separately, and each level test also requires wanted.w. A
 * target holding several level permissions therefore produces one line per level held.
 */
package org.ellerel.rwanted.Commands;

import org.ellerel.rwanted.API.Api;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wlevel implements CommandExecutor
{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
    	if (sender instanceof Player) 
    	{
            
    		Player p = (Player) sender;
    		
    		if(p.hasPermission("wanted.level"))
    		{
    			// args[0] is read only when it exists. No name, an unknown name or more than one
    			// argument gives no reply at all.
    			Player target = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
    			
    			if(target != null  && args.length == 1)
    			{
    				// Example: a target holding wanted.w and wanted.w3 triggers only the
    				// three-star line below.
    				if(target.hasPermission("wanted.w1") && target.hasPermission("wanted.w"))
    				{
    					p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&c Level is &e" + "✰&f✰✰✰✰"));
    				}
    				
    				if(target.hasPermission("wanted.w2") && target.hasPermission("wanted.w"))
    				{
    					p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&c Level is &e" + "✰✰&f✰✰✰"));
    				}
    				
    				if(target.hasPermission("wanted.w3") && target.hasPermission("wanted.w"))
    				{
    					p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&c Level is &e" + "✰✰✰&f✰✰"));
    				}
    				
    				if(target.hasPermission("wanted.w4") && target.hasPermission("wanted.w"))
    				{
    					p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&c Level is &e" + "✰✰✰✰&f✰"));
    				}
    				
    				if(target.hasPermission("wanted.w5") && target.hasPermission("wanted.w"))
    				{
    					p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&c Level is &e" + "✰✰✰✰✰"));
    				}
    				
    				// Without wanted.w, any level permissions are ignored and only this line is
    				// sent.
    				if(!target.hasPermission("wanted.w"))
        				p.sendMessage(Api.color("&8[&2RWanted&8] &4" + target.getName() + "&a is not Wanted")); 
    			}
    		}
    		else 
    			p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cYou don't have permission"));
    		
    	}
		// Returns false on every path, including after a report.
		return false;
	}

}
