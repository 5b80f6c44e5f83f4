/*
 * Sends a sender holding wanted.list, who gave no arguments, the names of every online player
 * holding wanted.w.
 */
package org.ellerel.rwanted.Commands;

import org.ellerel.rwanted.API.Api;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wlist implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
    	if (sender instanceof Player) 
    	{
            
    		Player p = (Player) sender;
    		
    		if(p.hasPermission("wanted.list") && args.length == 0)
    		{
    			// Starts with a space and each name adds ", ", so players A and B give " A, B, "
    			// and no wanted players give a blank list.
    			String Wanteds = " ";
    			
    			for (Player online : Bukkit.getOnlinePlayers()) 
    			{
        			
    			    if(online.hasPermission("wanted.w"))
    			    	
    			    	Wanteds += online.getName() + ", ";
    			}
    			
    			p.sendMessage(Api.color("&8[&2RWanted&8] &4Wanted List » &c" + Wanteds));
    			
    		}
    		
    	}
		return false;
	}

}
