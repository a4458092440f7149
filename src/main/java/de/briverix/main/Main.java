/*
 * Serves as the plugin entry point. On enable it logs a banner, writes placeholder header and
 * footer text when the config lacks them, then registers the join listener and the tablist command
 * executor.
 */
package de.briverix.main;

import de.briverix.commands.TablistCommand;
import de.briverix.listener.JoinEvent;
import de.briverix.util.Config;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§b§l----------------------------------------");
		Bukkit.getConsoleSender().sendMessage("  "); 
  		Bukkit.getConsoleSender().sendMessage("§f§lPlugin §b§lSimpleTablist §f§lby ExampleAuthor geladen!"); 
  		Bukkit.getConsoleSender().sendMessage("  "); 
  		Bukkit.getConsoleSender().sendMessage("§b§l----------------------------------------");
  		
  		// getString yields null when the path is absent, so existing text is never overwritten;
  		// the \n breaks make the placeholder span several lines.
  		if(Config.getString("Tablist.Header", Config.Tablist) == null) {
  			Config.setConfig("Tablist.Header", Config.Tablist, "§b§lChange This in Config \n Change \n Change \n  Tablist.Header ");
  			Config.saveConfig();
  		}
  		if(Config.getString("Tablist.Footer", Config.Tablist) == null) {
  			Config.setConfig("Tablist.Footer", Config.Tablist, "§b§lChange This in Config \n Change \n Change \n  Tablist.Footer ");
  			Config.saveConfig();
  		}
  		
  		
  		Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
  		getCommand("tablist").setExecutor(new TablistCommand());
	}

	@Override
	public void onDisable() {
		
		
	}

	
	
	
	
	
	
	
	
	
}
