/*
 * Floods the chat of every online player with 100 empty lines to clear it, then tells whoever ran
 * the command that the chat was cleaned.
 */
package Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import EldeVan.main;

public class cleanCommand implements CommandExecutor {
	
	private main instance;
	
	public cleanCommand(main plugin){
		instance = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		for(Player player : instance.getServer().getOnlinePlayers()){
			for(int i=0;i<100;i++){
				player.sendMessage("");
			}
		}
		sender.sendMessage(ChatColor.GREEN + "The chat was cleaned.");
		// Returning true marks the command as handled, so Bukkit shows no usage text.
		return true;
	}
	
}
