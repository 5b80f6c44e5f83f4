/*
 * Exposes a player's wanted level to PlaceholderAPI under the identifier rwanted, reading it only
 * from the wanted.w1 to wanted.w5 permissions. The wshow placeholder draws a five-star bar with
 * the held level in yellow and the rest in white. The wlength placeholder gives the same level as
 * a digit. Neither placeholder looks at wanted.w, unlike the wlevel command.
 */
package org.ellerel.rwanted.API;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceHook extends PlaceholderExpansion
{

	    @Override
	    public String getIdentifier() {
	        return "rwanted";
	    }

	    @Override
	    public String getPlugin() {
	        return null;
	    }

	    @Override
	    public String getAuthor() {
	        return "ExampleAuthor";
	    }

	    @Override
	    public String getVersion() {
	        return "1.0.5";
	    }

	    @Override
	    public String onPlaceholderRequest(Player player, String identifier) {
	        if(identifier.equalsIgnoreCase("wshow")) {
	        	// Levels are checked from 1 upward and the first match returns, so a player
	        	// holding both wanted.w2 and wanted.w4 shows two yellow stars.
	        	if(player.hasPermission("wanted.w1"))
	        		return Api.color("&e" + "✰" + "&f✰✰✰✰");
	        	if(player.hasPermission("wanted.w2"))
	        		return Api.color("&e" + "✰✰" + "&f✰✰✰");
	        	if(player.hasPermission("wanted.w3"))
	        		return Api.color("&e" + "✰✰✰" + "&f✰✰");
	        	if(player.hasPermission("wanted.w4"))
	        		return Api.color("&e" + "✰✰✰✰" + "&f✰");
	        	if(player.hasPermission("wanted.w5"))
	        		return Api.color("&e" + "✰✰✰✰✰");
	        	else
		            return Api.color("&f✰✰✰✰✰");
	        	}
	        if(identifier.equalsIgnoreCase("wlength")) {  
	        	if(player.hasPermission("wanted.w1"))
	        		return Api.color("1");
	        	if(player.hasPermission("wanted.w2"))
	        		return Api.color("2");
	        	if(player.hasPermission("wanted.w3"))
	        		return Api.color("3");
	        	if(player.hasPermission("wanted.w4"))
	        		return Api.color("4");
	        	if(player.hasPermission("wanted.w5"))
	        		return Api.color("5");
		            // Holding no level permission gives "0", returned without color translation.
		            return "0";	
	        	} 


	        // Identifiers other than wshow and wlength, compared ignoring case, produce null.
	        return null;
	    }
	}
