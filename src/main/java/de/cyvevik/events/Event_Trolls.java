/*
 * Applies the freeze and spam toggles stored in the troll command's static lists by checking list
 * membership on every player move event.
 */
package de.cyvevik.events;

import de.cyvevik.commands.CMD_Troll;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Event_Trolls implements Listener {
	
	@EventHandler(ignoreCancelled = true)
	public void onMoveFreeze(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		if(CMD_Troll.freeze.contains(p)) {
			e.setCancelled(true);
		}else {
			// A move that another listener cancelled never reaches this handler, so it stays cancelled.
			e.setCancelled(false);
		}
		
	}
	@EventHandler
	public void onMoveSpam(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Move events fire for small steps and head turns, so a listed player gets this message on
		// each one.
		if(CMD_Troll.spam.contains(p)) {
			p.sendMessage("§4DAS HIER IST KEIN SPAM!");
			
		}
		
	}
	

}
