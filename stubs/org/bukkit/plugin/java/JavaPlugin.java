// Stand-in for the Bukkit API: a plugin with the description and the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	
	public JavaPlugin() {
		for(Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	/**
	 * Unlike Bukkit's, this looks up only the exact name, without lower-casing or a plugin-name
	 * prefix.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

}
