// Stand-in for the server API, which no registry reached here serves: only what this project calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{
	private final Set<String> enabled = new HashSet<>();
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public void enablePlugin(String name)
	{
		enabled.add(name);
	}

	// Plugin names match exactly, case included.
	public boolean isPluginEnabled(String name)
	{
		return enabled.contains(name);
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new SimpleEntry<>(listener, method));
	}

	// Hands the event to every registered handler that takes its type.
	public void callEvent(Object event) throws IllegalAccessException, InvocationTargetException
	{
		// Handler exceptions propagate here; the server API logs them and goes on.
		for (Entry<Listener, Method> handler : handlers)
			if (handler.getValue().getParameterTypes()[0].isInstance(event))
				handler.getValue().invoke(handler.getKey(), event);
	}
}
