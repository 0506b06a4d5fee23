/*
 * Handles /money: a player sender with no arguments sees their own balance, and with one name sees
 * that player's balance or a not-found message.
 */
package telnevan.mcmoney.commands;

import telnevan.mcmoney.McMoney;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Money implements CommandExecutor {
	
	private McMoney plugin;
	
	public CommandExecutor_Money(McMoney plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("money")) {
			// Non-player senders such as the console are refused, since the no-argument lookup
			// uses the sender's player name.
			if (!(sender instanceof Player)) {
				sender.sendMessage("Y U NO PLAYER??!111");
				return true;
			}
			
			Player plr = (Player) sender;
			
			if (args.length == 0) {
				Double amount = plugin.money.get(plr.getName());
				// Only an exact 1.0 takes the singular name: 1.0 gives "gold coin" with the
				// defaults, while 0.0 or 2.5 give "gold coins".
				if (amount == 1.0) { // Singular
					plr.sendMessage(ChatColor.LIGHT_PURPLE + "You have " + ChatColor.YELLOW + amount + ChatColor.LIGHT_PURPLE + " " + plugin.getConfig().getString("Name_of_Money_(Single)"));
				} else {
					plr.sendMessage(ChatColor.LIGHT_PURPLE + "You have " + ChatColor.YELLOW + amount + ChatColor.LIGHT_PURPLE + " " + plugin.getConfig().getString("Name_of_Money_(Plural)"));
				}
				
			} else if (args.length == 1) {
				String name = args[0];
				
				// The check is against stored balances, so players who have joined before but are
				// now offline are still found.
				if (plugin.money.contains(name)) {
					Double amount = plugin.money.get(name);
					
					
					if (amount == 1.0) { // Singular
						plr.sendMessage(ChatColor.LIGHT_PURPLE + name + " has " + ChatColor.YELLOW + amount + ChatColor.LIGHT_PURPLE + " " + plugin.getConfig().getString("Name_of_Money_(Single)"));
					} else {
						plr.sendMessage(ChatColor.LIGHT_PURPLE + name + " has " + ChatColor.YELLOW + amount + ChatColor.LIGHT_PURPLE + " " + plugin.getConfig().getString("Name_of_Money_(Plural)"));
					}
				} else {
					plr.sendMessage(ChatColor.RED + "Can not find " + name);
				}
			}
			// Any other argument count falls through and still returns true, so no usage message
			// is shown.
			return true;
		}
		return false; 
	}
}
