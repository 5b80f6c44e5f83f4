// Stand-in for the placeholder library, which no registry reached here serves: only what this project calls.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion
{
	public abstract String getIdentifier();

	public abstract String getPlugin();

	public abstract String getAuthor();

	public abstract String getVersion();

	public abstract String onPlaceholderRequest(Player player, String identifier);

	// Records this expansion under its identifier, so that %IDENTIFIER_KEY% reaches it.
	public boolean register()
	{
		// Never false, unlike the library's.
		PlaceholderAPI.register(this);
		return true;
	}
}
