/*
 * Filters player chat in two passes, ordered by Bukkit event priority. The LOWEST handler can
 * lowercase the message, and the LOW handler runs after it on the result. The LOW handler first
 * cancels messages containing a blocked entry and warns the sender, then masks censored words with
 * asterisks. Both passes reread the plugin config on every message, and players holding
 * eldevan.bypass skip both.
 */
package EldeVan;

import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class myEldeVan implements Listener {
	
	
	/**
	 * Plugin used for config lookups and for scheduling main-thread tasks.
	 */
	private main instance;
	
	public myEldeVan(main plugin){
		
		// Registration makes both handlers receive chat events; without it neither runs.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		instance = plugin;
		
		
		
		
		
	}
	
	
	@EventHandler(priority = EventPriority.LOWEST) 
	public void onChat(AsyncPlayerChatEvent event){
		
		boolean Enable_LowerCase = instance.getConfig().getBoolean("Enable-LowerCase");
		String messaggio = event.getMessage();
		Player player = event.getPlayer();
		
		if(!(player.hasPermission("eldevan.bypass"))){
			
			if(Enable_LowerCase){
				
				// Lowercasing here happens before onChatSecond, so blocked and censored entries
				// are compared against the lowercased text.
				event.setMessage(messaggio.toLowerCase());
				
				
			}else if(!Enable_LowerCase){
				
				event.setMessage(messaggio);
				
				
			}
			
		}
		
	}
	
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.LOW)
	public void onChatSecond(AsyncPlayerChatEvent event){
		
		boolean isEnabledCensored = instance.getConfig().getBoolean("Censored.Enable");
	    boolean isEnabledBlocked = instance.getConfig().getBoolean("Blocked.Enable");
	    // This already holds the LOWEST handler's result: with Enable-LowerCase on, "Hello"
	    // arrives as "hello", so an entry written as "Hello" never matches.
	    String messaggio = event.getMessage();
	    Player player = event.getPlayer();
	    String messageConfig = instance.getConfig().getString("Blocked.message_Center");
	    // Turns '&' colour codes from the config into real chat colour codes.
	    messageConfig = ChatColor.translateAlternateColorCodes('&', messageConfig);
	    String message_Head = instance.getConfig().getString("Blocked.message_Head");
	    message_Head= ChatColor.translateAlternateColorCodes('&', message_Head);
	    String message_Tail = instance.getConfig().getString("Blocked.message_Tail");
	    message_Tail = ChatColor.translateAlternateColorCodes('&', message_Tail);
	   
	    
	   
	     
	      
	      // Players with eldevan.bypass skip both blocking and censoring.
	      if(!(player.hasPermission("eldevan.bypass"))){    
	       
	     if(isEnabledBlocked){     
	    
	      List<String> blockedList = instance.getConfig().getStringList("Blocked.List");
	      // Case-sensitive substring test; the first matching entry sends the notice and ends the loop.
	      for(String blockedWord : blockedList){
	      if(messaggio.contains(blockedWord)){
	      
	      // Cancelling stops the broadcast; break below keeps the notice to one even if several
	      // entries match.
	      event.setCancelled(true);
	      player.sendMessage(ChatColor.YELLOW+message_Head);
	      player.sendMessage(ChatColor.RED+messageConfig);
	      player.sendMessage(ChatColor.YELLOW+message_Tail);
	      
	      
	      Location location = player.getLocation();
	      World world = location.getWorld();
	      // The chat event runs off the main thread, so the world sound call is handed to the
	      // scheduler.
	      instance.getServer().getScheduler().runTask(instance, () -> world.playSound(location,Sound.BURP, 10 , 10));
	      break;
	   
	      
	      
	      }
	   
	      }
	      }
	      
	      
	      if(isEnabledCensored){
	      
	      List<String> censoredList = instance.getConfig().getStringList("Censored.List");
	      // Each matched character becomes one "*", so length is kept: list ["ab"] turns "xaby"
	      // into "x**y".
	      event.setMessage(messaggio.replaceAll(censorWords(censoredList), "*"));
	     
	      }
	      
	      }
	   
		
	}
	
	// Builds a regex matching every character that sits inside one of the given words
	public static String censorWords(List<String> words) {
	     // An empty Censored.List gives (?!), which matches nothing.
	     String re = "";
	     for(String w:words){
	         // A character matches only where the rest of its word surrounds it: "ab" gives
	         // |((?<=)a(?=b))|((?<=a)b(?=)) with each piece quoted, turning "ab" into "**".
	         for(int i=0;i<w.length();i++)
	             re += String.format("|((?<=%s)%s(?=%s))", Pattern.quote(w.substring(0, i)), Pattern.quote(w.substring(i, i+1)), Pattern.quote(w.substring(i+1)));
	         }
	     // substring(1) drops the "|" in front of the first alternative.
	     return re.isEmpty() ? "(?!)" : re.substring(1);
	}
	
	
}
