package de.briverix.util;

import org.bukkit.entity.Player;

public class Tablist {

	/**
	 * Sets the header and footer of the player's tablist
	 */
	public static void sendTablist(Player p, String header, String footer) {
		p.setPlayerListHeaderFooter(header, footer);
	}
}
