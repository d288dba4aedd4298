/*
 * Starts and stops the plugin: on enable it prints a console banner, creates the chat listener,
 * binds the clean command and saves the configuration with its defaults; on disable it prints a
 * closing banner.
 */
package EldeVan;

import Commands.cleanCommand;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	
	/**
	 * Set once when the plugin object is constructed and shared by both lifecycle hooks.
	 */
	FileConfiguration file = this.getConfig();
	Server server = this.getServer();
	ConsoleCommandSender console = server.getConsoleSender();
	  

	
	public void onEnable(){
		
		
		console.sendMessage(ChatColor.YELLOW + "=============================================================");
		console.sendMessage(" ");
		console.sendMessage(ChatColor.GREEN + "                    ENABLED EldeVan v0.5!\n" +  
							 "                                   "+ChatColor.AQUA+">> Developed by"+ChatColor.GOLD+" Kestrel "+ChatColor.AQUA+"<<");
	
		// End display
		
		console.sendMessage(" ");
		console.sendMessage(ChatColor.YELLOW + "=============================================================");
		
		
		
		// Registers its own handlers in its constructor, so no reference is kept.
		new myEldeVan(this); //Create instance
		
		
		// Commands Register
		
		getCommand("clean").setExecutor(new cleanCommand(this));
		
		
		
		// Merges keys from the bundled config.yml that the saved file lacks, then writes it.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		
		
	}
	
	
	public void onDisable(){
		 // Writes the bundled config.yml only if no file exists yet.
		 saveDefaultConfig();
		
		 console.sendMessage(ChatColor.YELLOW + "=============================================================");
		 console.sendMessage(" ");
		 console.sendMessage(ChatColor.GREEN + "                    DISABLED EldeVan v0.5!\n" +
				         					   "                                   "+ChatColor.AQUA+">> Developed by"+ChatColor.GOLD+" Kestrel "+ChatColor.AQUA+"<<"); 
	  	
		 // End display
		  	
		console.sendMessage(" ");
		console.sendMessage(ChatColor.YELLOW + "=============================================================");
	
	}
	
}
