// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;
	
	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	public void execute(CommandSender sender, String label, String[] args) {
		try {
			if (!executor.onCommand(sender, this, label, args)) {
				// Unlike Bukkit, the usage is sent without the label put in for <command>.
				sender.sendMessage(usage);
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}
}
