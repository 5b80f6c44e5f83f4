/*
 * Points the sender's compass at a wanted player's location. The sender must be a player with
 * wanted.find, give exactly one name and hold a compass. The target must be online and hold
 * wanted.w. The location is read once when the command runs, so the compass does not follow the
 * target afterwards.
 */
package org.ellerel.rwanted.Commands;

import org.ellerel.rwanted.API.Api;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wfind implements CommandExecutor
{
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
    	if (sender instanceof Player) 
    	{
            
    		Player p = (Player) sender;
    		
    		if(p.hasPermission("wanted.find"))
    		{
    			if(args.length == 1)
    			{
    				
    				if(p.getItemInHand().getType().equals(Material.COMPASS))
    				{
    					// Bukkit.getPlayer looks up an online player by name and gives null when
    					// none matches, which leads to the not-Wanted reply.
    					Player target = Bukkit.getPlayer(args[0]);
    					
    					if(target != null && target.hasPermission("wanted.w"))
    					{
    				  		 p.setCompassTarget(target.getLocation());
    				  		 p.sendMessage(Api.color("&8[&2RWanted&8] &aTarget is not tracking ..."));
    					}
    					else 
    					{
    						p.sendMessage(Api.color("&8[&2RWanted&8] &4Error: &cTarget is not Wanted"));
    					}
    				
    				}
    				else
    		    			p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cCompass is not detected"));
    			}
    			else 
    				p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cPlease provide player name"));
    		}
    		else 
    			p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cYou don't have permission"));
    	}
		// Every path returns false, even after the compass is set, and non-player senders get no
		// reply.
		return false;
	}

}
