/*
 * Sets a player's wanted level from 1 to 5. A sender holding wanted.add gives an online name and a
 * level, and the target is granted wanted.w. Within the branch for that level, any other level
 * permission the target holds is denied. The whole server is then told the new star bar, and the
 * chosen level permission is granted. All changes go through new attachments owned by the instance
 * from Main.getPlugin.
 */
package org.ellerel.rwanted.Commands;

import org.ellerel.rwanted.API.Api;
import org.ellerel.rwanted.Main;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class wset implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
    	if (sender instanceof Player) 
    	{
            
    		Player p = (Player) sender;
    		
    		if(p.hasPermission("wanted.add"))
    		{
    			// args[0] is read only when present, and t is null for no arguments or an unknown
    			// name.
    			Player t = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
    			
    	    	if(args.length == 2 &&t != null)
    	    	{
    	    		// wanted.w is granted before the level is checked. A second argument outside 1
    	    		// to 5 still marks the target wanted, with no broadcast and no level
    	    		// permission.
    	    		grant(t, "wanted.w");
       			
    	    	// The level checks are separate ifs rather than else-ifs, but the strings "1" to
    	    	// "5" differ, so at most one branch runs.
    	    	if(args[1].equalsIgnoreCase("1"))
    	    	{
    	    				// If the target already holds the requested level, the command returns
    	    				// at once with no broadcast, though wanted.w was already granted
    	    				// above.
    	    				if(t.hasPermission("wanted.w1"))
        						return false;	
        	    			
    	    			if(t.hasPermission("wanted.w2"))
    	    				deny(t, "wanted.w2");
    	    			 
    	    			if(t.hasPermission("wanted.w3"))
        					deny(t, "wanted.w3");
        	    			 
        	    			if(t.hasPermission("wanted.w4"))
        	    				deny(t, "wanted.w4");
    	    			 
    	    			if(t.hasPermission("wanted.w5"))
        					deny(t, "wanted.w5");
    	    			 
    	    			 // The broadcast goes out before the grant. For level 1, the bar is one
    	    			 // yellow star and four white.
    	    			 Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" +
                        			t.getName() + " &c" + "Wanted Level &e✰&f✰✰✰✰&c "));
    	    			 grant(t, "wanted.w1");
    	    			 
    	    			 
    	    			}
    	    	// Example: moving a level-4 target to 2 checks wanted.w1 (absent), skips
    	    	// wanted.w3, denies wanted.w4, checks wanted.w5, broadcasts the two-star bar, then
    	    	// grants wanted.w2.
    	    	if(args[1].equalsIgnoreCase("2"))
    	    	{
    	    				if(t.hasPermission("wanted.w1"))
        					deny(t, "wanted.w1");
        	    			
    	    			if(t.hasPermission("wanted.w2"))
    	    				return false;	
    	    			 
    	    			if(t.hasPermission("wanted.w3"))
        					deny(t, "wanted.w3");
        	    			 
        	    			if(t.hasPermission("wanted.w4"))
        	    				deny(t, "wanted.w4");
    	    			 
    	    			if(t.hasPermission("wanted.w5"))
        					deny(t, "wanted.w5");
    	    			 
    	    			 Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" +
                        			t.getName() + " &c" + "Wanted Level &e✰✰&f✰✰✰&c "));
    	    			 grant(t, "wanted.w2");
    	    			 
    	    			 
    	    			}
    	    			
    	    	
    	    	if(args[1].equalsIgnoreCase("3"))
    	    	{
    	    				if(t.hasPermission("wanted.w1"))
        					deny(t, "wanted.w1");
        	    			
    				if(t.hasPermission("wanted.w2"))
    	    				deny(t, "wanted.w2");
    	    			
				if(t.hasPermission("wanted.w3"))
    	    				return false;	
    	    			 
				if(t.hasPermission("wanted.w4"))
					deny(t, "wanted.w4");
				    			 
				if(t.hasPermission("wanted.w5"))
					deny(t, "wanted.w5");
				    			 
				 Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" +
				    			t.getName() + " &c" + "Wanted Level &e✰✰✰&f✰✰&c "));
				grant(t, "wanted.w3");
				    			 
				    			 
				}
    	    			    			 
 	    	    if(args[1].equalsIgnoreCase("4"))
 	    	    	{
 	 	    				if(t.hasPermission("wanted.w1"))
 	     					deny(t, "wanted.w1");
 	     	    			
 	 				if(t.hasPermission("wanted.w2"))
 	 	    				deny(t, "wanted.w2");
 	 	    			
 	 	    		if(t.hasPermission("wanted.w3"))
 	 	    			deny(t, "wanted.w3");
 	 	    		
 	 	    		if(t.hasPermission("wanted.w4"))
 	 	    			return false; 
 	    			
 	 	    		if(t.hasPermission("wanted.w5"))
	    					deny(t, "wanted.w5");
 	 	    			 
 	 	    			 Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" +
 	 	                        			t.getName() + " &c" + "Wanted Level &e✰✰✰✰&f✰&c "));
 	 	    			 grant(t, "wanted.w4");
 	 	    			 
 	 	    			 
 	 	    			}
 	    	    
 	    	    // Level 5 denies all four lower levels, and its bar is all yellow with no white
 	    	    // stars.
 	    	    if(args[1].equalsIgnoreCase("5"))
 	 	    	{
 	 	    				if(t.hasPermission("wanted.w1"))
 	 	    					deny(t, "wanted.w1");
 	 	     	    			
 	 	 	    			if(t.hasPermission("wanted.w2"))
 	 	 	    				deny(t, "wanted.w2");
 	 	 	    			
 	 	 	 	    		if(t.hasPermission("wanted.w3"))
 	 	 	 	    			deny(t, "wanted.w3");
 	 	 	 	    		
 	 	 	 	    		if(t.hasPermission("wanted.w4"))
 	 	 	 	    			deny(t, "wanted.w4"); 
 	 	    	    			
 	 	 	 	    		if(t.hasPermission("wanted.w5"))
	 	 	 	    			return false;
 	 	 	    			 
 	 	 	    			 Bukkit.broadcastMessage(Api.color("&8[&2RWanted&8] &4" +
 	 	 	                        			t.getName() + " &c" + "Wanted Level &e✰✰✰✰✰&c "));
 	 	 	    			 grant(t, "wanted.w5");
 	 	 	    			 
 	 	 	    			 
 	 	 	    			}
    	    	
    	    	}
    		}
    		else 
    			p.sendMessage(Api.color("&8[&2RWanted&8]&4 Error : &cYou don't have permission"));
    	}
		// Returns false on every path, including after a successful change.
		return false;
    }
	// Grants the permission through a new attachment
	public void grant(Player player, String permission)
	{
		// Each call adds a fresh attachment, so repeated level changes keep adding attachments
		// rather than replacing earlier ones.
		player.addAttachment(Main.getPlugin()).setPermission(permission, true);
	}
	// Denies the permission through a new attachment
	public void deny(Player player, String permission)
	{
		player.addAttachment(Main.getPlugin()).setPermission(permission, false);
	}
}
