/*
 * Holds the plugin's single YAML configuration, loaded once when the class is first used. Its
 * getters and setter act on whatever FileConfiguration is passed in, and setConfig changes memory
 * only; saveConfig writes Tablist back to its file.
 */
package de.briverix.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	public static File file = new File("plugins/SimpleTablist/", "Tablist.yml");
	/**
	 * Loaded in the static initializer from a path relative to the server's working directory; a
	 * missing file yields an empty configuration.
	 */
	public static FileConfiguration Tablist = YamlConfiguration.loadConfiguration(file);

	
	public static void setConfig(String adresse, FileConfiguration file, Object obj) {
		file.set(adresse, obj);
	}
	
	public static Location getLocation(String adresse, FileConfiguration file) {
		return (Location) file.get(adresse);
	}
	
	
	
	
	public static Integer getInt(String adresse, FileConfiguration file) {
		return file.getInt(adresse);
	}

	public static String getString(String adresse, FileConfiguration file) {
		return (String) file.get(adresse);
	}

	public static Boolean getBoolean(String adresse, FileConfiguration file) {
		return (Boolean) file.get(adresse);
	}
	
	
	/**
	 * Writes the tablist config to its file
	 */
	public static void saveConfig() {
			try {
				Tablist.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	
	
	
	
	
	
	
	
	
}
