/*
 * Handles /pay <player> <amount>: parses and rounds the amount, checks the target is known and the
 * amount is positive, then moves money from sender to target through McMoneyAPI and announces the
 * transfer to the whole server.
 */
package telnevan.mcmoney.commands;

import telnevan.mcmoney.McMoney;
import telnevan.mcmoney.McMoneyAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Pay implements CommandExecutor {
	
	private McMoney plugin;
	
	public CommandExecutor_Pay(McMoney plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(command.getName().equalsIgnoreCase("pay")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Y U NO PLAYER??!111");
				return true;
			}
			
			Player plr = (Player) sender;
			McMoneyAPI api = McMoneyAPI.getInstance();
			
			if (args.length == 2) {
				double samount;
				try {
					samount = Double.parseDouble(args[1]);
				} catch (NumberFormatException e) {
					// Returning false makes Bukkit show the command's usage text for a non-numeric
					// amount.
					return false;
				}
				// Round to two decimal places
				double amount = (Math.round(samount * 100) / 100.0);
				String target = args[0];
				
				if (!api.playerExists(target)) {
					plr.sendMessage(ChatColor.RED + "Can not find " + target);
					return true;
				}
				
				if (!(amount > 0)) {
					plr.sendMessage(ChatColor.RED + "The amount must be greater than zero.");
					return true;
				}
				
				// Checked here so an overdrawn payer gets a message; removeMoney alone would
				// silently skip while addMoney still credited the target.
				if (api.getMoney(plr.getName()) >= amount) {
					api.removeMoney(plr.getName(), amount);
					api.addMoney(target, amount);
					plr.getServer().broadcastMessage(ChatColor.GRAY + plr.getName() + " Paid " + target + " " + amount + ".");
				} else {
					plr.sendMessage(ChatColor.RED + "You dont have that much " + api.moneyNamePlural() + ".");
				}
			}
			return true;
		}
		return false;
	}
}
