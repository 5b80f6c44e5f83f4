/*
 * Converts '&'-prefixed color codes in chat text into Bukkit color formatting.
 */
package org.ellerel.rwanted.API;

import org.bukkit.ChatColor;

public class Api 
{
	public static String color(String msg)
	{
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

}
