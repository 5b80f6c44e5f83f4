// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit;

public final class ChatColor
{
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	// altColorChar followed by a colour or format code becomes '§' and that code in lower case.
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++)
		{
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) > -1)
			{
				chars[i] = '\u00A7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
