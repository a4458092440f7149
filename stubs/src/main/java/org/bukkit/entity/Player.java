// Stand-in for the Bukkit API: a player keeps and shows its tablist.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public String header, footer;

	public Player(String name, boolean op) {
		super(name, op);
	}

	public void setPlayerListHeaderFooter(String header, String footer) {
		this.header = header;
		this.footer = footer;
		System.out.println("[" + name + "] tablist header: " + header + "\n[" + name + "] tablist footer: " + footer);
	}
}
