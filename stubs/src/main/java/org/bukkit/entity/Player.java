// Stand-in for Bukkit's Player: a player online on the console Server.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Server server;
	
	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}
	
	public String getName() {
		return name;
	}
	
	// Undeclared permissions are given to operators.
	public boolean hasPermission(String permission) {
		return server.isOp(name);
	}
	
	public Server getServer() {
		return server;
	}
	
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
