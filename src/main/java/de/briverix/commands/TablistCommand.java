/*
 * Handles the tablist command for senders with the "Tablist" permission. It can print the stored
 * header and footer, push them to every online player, or replace one of them. All text goes
 * through Config's shared Tablist configuration, so a change shows only after a later update or on
 * the next join.
 */
package de.briverix.commands;

import de.briverix.util.Config;
import de.briverix.util.Tablist;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TablistCommand implements CommandExecutor{

	public static String prefix = "§8[§3Simple§bTablist§8] §f";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
		// Senders without the permission get no reply, and the method still returns true.
		if(sender.hasPermission("Tablist")) {
			// One argument selects see or update, while exactly two arguments fall through to the
			// syntax help below.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("see")) {
					sender.sendMessage("§f----- §b§lHEADER §f-----");
					sender.sendMessage(" ");
					sender.sendMessage(Config.getString("Tablist.Header", Config.Tablist));
					sender.sendMessage(" ");
					sender.sendMessage("§f----- §b§lFOOTER §f-----");
					sender.sendMessage(" ");
					sender.sendMessage(Config.getString("Tablist.Footer", Config.Tablist));
					sender.sendMessage(" ");
				} else if(args[0].equalsIgnoreCase("update")) {
					// Reads the in-memory config, so text set by change is used here without
					// reloading the file.
					for(Player all : Bukkit.getOnlinePlayers()) {
						Tablist.sendTablist(all, Config.getString("Tablist.Header", Config.Tablist), Config.getString("Tablist.Footer", Config.Tablist));
					}
					sender.sendMessage(prefix + "§fTablist has been updatet!");
				} else {
					sender.sendMessage(prefix + "§cFalscher Syntax | Wrong Syntax:");
					sender.sendMessage(prefix + "§f- §f/tablist see");
					sender.sendMessage(prefix + "§f- /tablist update");
					sender.sendMessage(prefix + "§f- /tablist change <header|footer> <Args[Tablist]>");
				}
			} else if(args.length > 2) {
				if(args[0].equalsIgnoreCase("change")) {
					if(args[1].equalsIgnoreCase("header")) {
						String neu = "";
						// Each word from the third on is added with a leading space, so "/tablist
						// change header &aHi there" stores " §aHi there"; replacing & with § turns
						// typed colour codes into real ones.
						for(int i = 2; i < args.length; i++) {
							neu = neu +" " + args[i];
						}
						Config.setConfig("Tablist.Header", Config.Tablist, neu.replaceAll("&", "§"));
						// Saving writes the file at once, but players' tablists stay as they are
						// until update runs.
						Config.saveConfig();
						sender.sendMessage(prefix + "§fYou set the Header! /tablist update to load it.");
					} else if(args[1].equalsIgnoreCase("footer")) {
						String neu = "";
						for(int i = 2; i < args.length; i++) {
							neu = neu +" " + args[i];
						}
						Config.setConfig("Tablist.Footer", Config.Tablist, neu.replaceAll("&", "§"));
						Config.saveConfig();
						sender.sendMessage(prefix + "§fYou set the Footer! /tablist update to load it.");
					} else {
						sender.sendMessage(prefix + "§cFalscher Syntax | Wrong Syntax:");
						sender.sendMessage(prefix + "§f- §f/tablist see");
						sender.sendMessage(prefix + "§f- /tablist update");
						sender.sendMessage(prefix + "§f- /tablist change <header|footer> <Args[Tablist]>");
					}
				} else {
					sender.sendMessage(prefix + "§cFalscher Syntax | Wrong Syntax:");
					sender.sendMessage(prefix + "§f- §f/tablist see");
					sender.sendMessage(prefix + "§f- /tablist update");
					sender.sendMessage(prefix + "§f- /tablist change <header|footer> <Args[Tablist]>");
				}
			} else {
				sender.sendMessage(prefix + "§cFalscher Syntax | Wrong Syntax:");
				sender.sendMessage(prefix + "§f- §f/tablist see");
				sender.sendMessage(prefix + "§f- /tablist update");
				sender.sendMessage(prefix + "§f- /tablist change <header|footer> <Args[Tablist]>");
			}
		}
		
		// Returning true even on bad syntax stops Bukkit from printing the command's usage text.
		return true;
	}

	
	
	
	
	
}
