// Server stand-in: enables the class that plugin.yml on the classpath names as main.
package org.bukkit.plugin.java;

import java.util.Properties;

import org.bukkit.Server;

public class JavaPluginLoader {
	public static JavaPlugin load(Server server) throws Exception {
		Properties description = new Properties();
		description.load(JavaPluginLoader.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.server = server;
		plugin.onEnable();
		return plugin;
	}
}
