// Stand-in for the Bukkit API: the server's online players, its console and its plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	
	/** Online players by name in lower case. */
	public static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static final List<Listener> listeners = new ArrayList<Listener>();
	
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	
	/**
	 * Exact name only, unlike Bukkit, which also matches prefixes.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
	
	public static ConsoleCommandSender getConsoleSender() {
		return message -> System.out.println("[console] " + message);
	}
	
	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

}
