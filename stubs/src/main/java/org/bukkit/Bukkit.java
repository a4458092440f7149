// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static CommandSender getConsoleSender() {
		return Server.console;
	}

	/**
	 * Returns Collection<Player>, unlike Bukkit's Collection<? extends Player>.
	 */
	public static Collection<Player> getOnlinePlayers() {
		return Server.players.values();
	}

	public static PluginManager getPluginManager() {
		return Server.pluginManager;
	}
}
