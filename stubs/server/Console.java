// Stand-in for a Minecraft server: enables the plugin, plays the lines of standard input, disables it.
package server;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Console {
	
	public static void main(String[] args) throws Exception {
		
		Bukkit.players.clear();
		Bukkit.listeners.clear();
		String main = new PluginDescriptionFile(Console.class.getResourceAsStream("/plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().trim().split("\\s+");
			if(w.length < 2) {
				continue;
			}
			CommandSender sender = w[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(w[0]);
			String[] rest = Arrays.copyOfRange(w, 2, w.length);
			
			if(w[1].equals("join")) {
				Bukkit.players.put(w[0].toLowerCase(), new ConsolePlayer(w[0], Arrays.asList(rest)));
			}else if(w[1].equals("move")) {
				PlayerMoveEvent e = new PlayerMoveEvent((Player) sender);
				e.setCancelled(Arrays.asList(rest).contains("cancelled"));
				for(Listener listener : Bukkit.listeners) {
					for(Method m : listener.getClass().getMethods()) {
						EventHandler handler = m.getAnnotation(EventHandler.class);
						// Unlike Bukkit, handlers run in reflection order with no priority
						// sorting, and only public methods are found.
						if(handler != null && m.getParameterTypes()[0].isInstance(e) && !(handler.ignoreCancelled() && e.isCancelled())) {
							m.invoke(listener, e);
						}
					}
				}
				System.out.println("[" + w[0] + "] move " + (e.isCancelled() ? "cancelled" : "allowed"));
			}else if(w[1].startsWith("/")) {
				plugin.getCommand(w[1].substring(1)).execute(sender, rest);
			}
		}
		
		plugin.onDisable();
		
	}
	
	/** Each call the plugin makes on a player prints one line. */
	static class ConsolePlayer implements Player {
		
		private final String name;
		private final List<String> permissions;
		
		ConsolePlayer(String name, List<String> permissions) {
			this.name = name;
			this.permissions = permissions;
		}
		
		private void print(Object what) {
			System.out.println("[" + name + "] " + what);
		}
		
		public void sendMessage(String message) {
			print(message);
		}
		
		public String getName() {
			return name;
		}
		
		/**
		 * Unlike Bukkit, only the permissions given on join count, with no defaults and no
		 * operator rights.
		 */
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}
		
		public void setGameMode(GameMode mode) {
			print("game mode " + mode);
		}
		
		public Location getLocation() {
			return new Location();
		}
		
		public void playSound(Location location, Sound sound, float volume, float pitch) {
			print("sound " + sound);
		}
		
		public void hidePlayer(Player player) {
			print("hides " + player.getName());
		}
		
		public void showPlayer(Player player) {
			print("shows " + player.getName());
		}
		
		public boolean addPotionEffect(PotionEffect effect) {
			print("effect " + effect.type + " added");
			// This is a fixed true, whereas Bukkit's returns whether the effect could be added.
			return true;
		}
		
		public void removePotionEffect(PotionEffectType type) {
			print("effect " + type + " removed");
		}

	}

}
