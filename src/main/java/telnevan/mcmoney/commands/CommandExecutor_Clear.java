/*
 * Resets one stored balance to zero for the clear command. Only a player sender holding
 * mcmoney.set, giving exactly one argument that names a key already in the plug-in's money store,
 * changes anything; the console gets a refusal, and every other case ends without a reply.
 */
package telnevan.mcmoney.commands;

import telnevan.mcmoney.McMoney;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandExecutor_Clear implements CommandExecutor {
	private McMoney plugin;
	
	public CommandExecutor_Clear(McMoney plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("clear")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("Y U NO PLAYER??!111");
				return true;
			}
			
			Player plr = (Player) sender;
			if (plr.hasPermission("mcmoney.set") && args.length == 1) {
				String name = args[0];
				// A name that was never stored is left alone rather than created with 0.0.
				if (plugin.money.contains(name)) {
					plugin.money.set(name, 0.0);
					plr.sendMessage(ChatColor.LIGHT_PURPLE + "Cleared " + name + "'s money to " + ChatColor.YELLOW + 0.0 + ChatColor.LIGHT_PURPLE + ".");
				}
			}
			return true;
		}
		return false;
	}
}
