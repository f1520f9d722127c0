/*
 * Bukkit plugin entry point: on enable it hooks the troll command executor and the move listener
 * into the server, then prints author, version and status lines to the console. On disable it
 * prints the same lines with an offline status.
 */
package de.cyvevik.TrollPlugin;

import de.cyvevik.commands.CMD_Troll;
import de.cyvevik.events.Event_Trolls;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		// Both registrations run before the banner, so the online status appears only after they
		// have finished without throwing.
		registerCommands();
		registerEvents();
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8» §5Programmierer: "+ getDescription().getAuthors());
		Bukkit.getConsoleSender().sendMessage("§8» §5Version: "+ getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§8» §5Status: §a§lOnline");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8» §5Programmierer: "+ getDescription().getAuthors());
		Bukkit.getConsoleSender().sendMessage("§8» §5Version: "+ getDescription().getVersion());
		Bukkit.getConsoleSender().sendMessage("§8» §5Status: §c§lOffline");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	public void registerEvents() {
		
		PluginManager pm = Bukkit.getPluginManager();
		// One listener instance handles both move handlers; it reads the executor's static lists
		// directly, so no reference to the executor is passed in.
		pm.registerEvents(new Event_Trolls(), this);
		
	}
	

	public void registerCommands() {
		
		// The name must match a command declared in the plugin description, because getCommand
		// looks it up there.
		this.getCommand("troll").setExecutor(new CMD_Troll());
		
	}

	
}
