/*
 * Handles /troll for players holding troll.allow. With no argument, or with gm, vanish or show, it
 * changes the sender's own game mode or visibility. With freeze, blind or spam it toggles a named
 * online player in one of three static lists. The move listener reads the freeze and spam lists on
 * every move, while blind applies or removes potion effects right away. Paths that end without
 * returning true fall through to return false.
 */
package de.cyvevik.commands;

import de.cyvevik.TrollPlugin.Data;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_Troll implements CommandExecutor {
	
	/**
	 * These lists are static so the listener can reach them without a reference to this executor.
	 * Each toggle is found with a linear contains scan.
	 */
	public static List<Player> freeze = new ArrayList<Player>();
	/**
	 * Only decides whether the next blind call adds or removes the effects; the listener shown
	 * does not read it.
	 */
	public static List<Player> blind = new ArrayList<Player>();
	public static List<Player> spam = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(command.getName().equalsIgnoreCase("troll")) {
			// A console sender gets the player-only message and then false.
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				// Without troll.allow nothing is sent, and the method returns false, so Bukkit
				// shows the command's usage text.
				if(p.hasPermission("troll.allow")) {
					
					// Must come before any args[0] access, which would throw on an empty array.
					if(args.length == 0) {
						
						// Bare /troll combines gm and vanish and adds a sound.
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Data.pf + "Du bist nun im §c§lTroll-Modus§7.");
						p.sendMessage(Data.pf + "Du bist nun §a§lVanish§7.");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						// Hiding acts per viewer, so only players online now stop seeing p.
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
						// Returning true tells Bukkit the command worked, so no usage text from
						// the description follows this message.
						return true;
						
					}
					if(args[0].equalsIgnoreCase("help")) {
						// Without troll.help this branch falls through to return false, so the
						// usage text appears instead of the help.
						if(p.hasPermission("troll.help")) {
							
							p.sendMessage("");
							p.sendMessage("§8§l§m----------{-§cTROLL§8§l§m-}----------");
							p.sendMessage(Data.pf + "/Troll §8- §6Aktivier den Vanish-Mode und werde GM1.");
							p.sendMessage(Data.pf + "/Troll help §8- §6Zeige diese Hilfe.");
							p.sendMessage(Data.pf + "/Troll Freeze <Spieler> §8- §6Friere einen Spieler ein!");
							p.sendMessage(Data.pf + "/Troll gm §8- §6Setze dich in den Gamemode Creative.");
							p.sendMessage(Data.pf + "/Troll vanish §8- §6Werde unsichtbar.");
							p.sendMessage(Data.pf + "/Troll show §8- §6Werde sichtbar.");
							p.sendMessage(Data.pf + "/Troll blind <Spieler >§8- §6Lasse einen Spieler blind werden.");
							p.sendMessage(Data.pf + "/Troll spam <Spieler> §8- §6Spamme einen Spieler mit Nachrichten voll.");
							p.sendMessage("§8§l§m----------{-§cTROLL§8§l§m-}----------");
							p.sendMessage("");
							return true;
							
							
						}
					}else if(args[0].equalsIgnoreCase("gm")) {
						
						// Needs only troll.allow, unlike help, which also checks troll.help.
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Data.pf + "Du bist nun im Gamemode §cKREATIVE");
						return true;
						
					}else if(args[0].equalsIgnoreCase("freeze")) {
						// With no name given this sends nothing and returns false, whereas blind
						// and spam first say that a player is required.
						if(args.length >= 2) {
							// An offline or unknown name yields null.
							Player target = Bukkit.getPlayer(args[1]);
							if(target != null) {
								
								// Running freeze again on the same player removes them, so the
								// command toggles.
								if(!freeze.contains(target)) {
									
									freeze.add(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7ist nun §1Gefreezt");
									
								}else {
									
									freeze.remove(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7ist nun nicht länger §1Gefreezt");
									
								}
								return true;
								
									
							}else {
								// This error is followed by return false, so the usage text also
								// appears.
								p.sendMessage(Data.pf + "Der Angebene Spieler ist nicht Online oder Exestiert nicht.");
							}
						}
					}else if(args[0].equalsIgnoreCase("blind")) {
						if(args.length >= 2) {
							Player target = Bukkit.getPlayer(args[1]);
							if(target != null) {
								if(!blind.contains(target)) {
									
									blind.add(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7ist nun §dBlind");
									// At 20 ticks per second, 100000 ticks last 5000 seconds,
									// about 83 minutes. The amplifier 100000 is passed as given.
									target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100000, 100000));
									target.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 100000));
								}else {
									
									blind.remove(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7ist nun nicht länger §dBlind");
									// This clears blindness and night vision whatever their
									// source, including effects the player had before being
									// blinded.
									target.removePotionEffect(PotionEffectType.BLINDNESS);
									target.removePotionEffect(PotionEffectType.NIGHT_VISION);
								}
								return true;
								
							}else {
								p.sendMessage(Data.pf + "Der Angebene Spieler ist nicht Online oder Exestiert nicht.");
							}
						}else {
							// This also ends in return false and the usage text.
							p.sendMessage(Data.pf + "Du musst einen Spieler angeben!");
						}
						
						
					}else if(args[0].equalsIgnoreCase("spam")) {
						if(args.length >= 2) {
							Player target = Bukkit.getPlayer(args[1]);
							if(target != null) {
								
								// Toggles like freeze; only the listener acts on membership.
								if(!spam.contains(target)) {
									
									spam.add(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7wird nun voll §aGespammt");
									
								}else {
									
									spam.remove(target);
									p.sendMessage(Data.pf + "Der Spieler §c§l" + target.getName() + " §7wird nun nicht länger voll §aGespammt");
									
								}
								return true;
								
									
							}else {
								p.sendMessage(Data.pf + "Der Angebene Spieler ist nicht Online oder Exestiert nicht.");
							}
						}else {
							p.sendMessage(Data.pf + "Du musst einen Spieler angeben!");
						}
						
						
					}else if(args[0].equalsIgnoreCase("vanish")) {
						
						// Same hiding as bare /troll, but without the game mode change or sound.
						p.sendMessage(Data.pf + "Du bist nun §a§lVanish§7.");
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
						return true;
						
					}else if(args[0].equalsIgnoreCase("show")) {
						
						p.sendMessage(Data.pf + "Du bist nun nicht länger §a§lVanish§7.");
						p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
						// Undoes hidePlayer for each player online now.
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
						return true;
						
					}
				}
				
			}else {
				sender.sendMessage(Data.pf + "Du musst ein Spieler sein.");
			}
		}
		
		// Reached by console senders, missing permissions, unknown subcommands and failed lookups.
		// False makes Bukkit send the usage text.
		return false;
	}

	
	

}
