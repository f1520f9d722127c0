// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender {
	
	String getName();
	boolean hasPermission(String name);
	void setGameMode(GameMode mode);
	Location getLocation();
	void playSound(Location location, Sound sound, float volume, float pitch);
	void hidePlayer(Player player);
	void showPlayer(Player player);
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);

}
