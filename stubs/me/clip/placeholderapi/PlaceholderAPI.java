// Stand-in for the placeholder library, which no registry reached here serves: only what this project calls.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public final class PlaceholderAPI
{
	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
	private static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	public static void register(PlaceholderExpansion expansion)
	{
		expansions.put(expansion.getIdentifier(), expansion);
	}

	// Each %IDENTIFIER_KEY% becomes its expansion's answer; one with no expansion or a null answer stays.
	public static String setPlaceholders(Player player, String text)
	{
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find())
		{
			PlaceholderExpansion expansion = expansions.get(matcher.group(1));
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
