// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** A command that the plug-in's plugin.yml names, else null. */
	public Command getCommand(String name) {
		return Server.commands.get(name);
	}
}
