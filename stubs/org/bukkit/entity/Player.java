// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender
{
	private final String name;
	private final Location location;
	private final PrintStream out;
	private final List<PermissionAttachment> attachments = new ArrayList<>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private Player killer;

	public Player(String name, Location location, PrintStream out)
	{
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public String getName()
	{
		return name;
	}

	// The newest attachment that sets the node decides it; a node no attachment sets is false.
	public boolean hasPermission(String name)
	{
		for (int i = attachments.size() - 1; i >= 0; i--)
		{
			Boolean value = attachments.get(i).getPermissions().get(name);
			if (value != null)
				return value;
		}
		return false;
	}

	/**
	 * The plugin argument is ignored here and null is accepted, unlike Bukkit, which throws
	 * IllegalArgumentException for a null or disabled plugin.
	 */
	public PermissionAttachment addAttachment(Plugin plugin)
	{
		PermissionAttachment attachment = new PermissionAttachment();
		attachments.add(attachment);
		return attachment;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack item)
	{
		itemInHand = item;
	}

	public void setCompassTarget(Location target)
	{
		out.println("[" + name + " compass] " + target.getX() + " " + target.getY() + " " + target.getZ());
	}

	public Location getLocation()
	{
		return location;
	}

	public Player getKiller()
	{
		return killer;
	}

	public void setKiller(Player killer)
	{
		this.killer = killer;
	}

	@Override
	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}
}
