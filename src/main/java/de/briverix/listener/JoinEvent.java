/*
 * Gives each joining player the header and footer held in Config's Tablist configuration.
 */
package de.briverix.listener;

import de.briverix.util.Config;
import de.briverix.util.Tablist;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		// Both values are read at each join, so saved changes reach new players without an update.
		Tablist.sendTablist(p, Config.getString("Tablist.Header", Config.Tablist), Config.getString("Tablist.Footer", Config.Tablist));
	}
	
	
	
	
	
	
	
	
}
