/*
 * Handles /setmoney <player> <amount> for players holding mcmoney.set, overwriting an existing
 * player's balance with the amount rounded to two decimals.
 */
package telnevan.mcmoney.commands;

import telnevan.mcmoney.McMoney;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Setmoney implements CommandExecutor {
	private McMoney plugin;
	
	public CommandExecutor_Setmoney(McMoney plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("setmoney")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Y U NO PLAYER??!111");
				return true;
			}
			
			Player plr = (Player) sender;
			// A missing permission or wrong argument count ends silently with true, so neither an
			// error nor usage text is shown.
			if (plr.hasPermission("mcmoney.set") && args.length == 2) {
				String name = args[0];
				// Only names already in the store can be set, and unknown names get no reply. Any
				// parsed value, including a negative one, is stored after rounding.
				if (plugin.money.contains(name)) {
					double samount;
					try {
						samount = Double.parseDouble(args[1]);
					} catch (NumberFormatException e) {
						return false;
					}
					// Round to two decimal places
					double amount = (Math.round(samount * 100) / 100.0);
					plugin.money.set(name, amount);
					plr.sendMessage(ChatColor.LIGHT_PURPLE + "Set " + name + "'s money to " + ChatColor.YELLOW + amount + ChatColor.LIGHT_PURPLE + ".");
				}
			}
			return true;
		}
		return false;
	}
}
