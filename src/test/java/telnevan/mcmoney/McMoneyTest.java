/*
 * Drives the plug-in end to end through the console Server stub. Each run call feeds text lines as
 * console, player or operator input and returns what was printed, with colour codes stripped. The
 * server field keeps one server across run calls until a "stop" line. The temporary folder keeps
 * config.yml and saved balances across restarts within a test. McMoneyAPI is read and written
 * directly beside the commands.
 */
package telnevan.mcmoney;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class McMoneyTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Null before a test's first line and after each stop, so the next line builds a new server.
	 */
	private Server server;
	
	// Feeds lines to the server, restarted after "stop"; returns what it printed.
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The stub players and console print to System.out, so capturing it captures the chat;
		// finally restores it even if a line throws.
		System.setOut(new PrintStream(out, true));
		try {
			for (String line : lines) {
				if (server == null) {
					server = new Server(folder.getRoot());
				}
				if (!server.handle(line)) {
					server = null;
				}
			}
		} finally {
			System.setOut(console);
		}
		// Drops each section sign and the character after it, so expected text carries no colours.
		return out.toString().replaceAll("\u00a7.", "");
	}
	
	@Test
	public void enableWritesDefaultsAndKeepsFileValues() throws Exception {
		run("stop");
		Path config = folder.getRoot().toPath().resolve("McMoney/config.yml");
		assertEquals("Name_of_Money_(Plural): gold coins\nName_of_Money_(Single): gold coin\nStarting_Amount: 25.0\n", Files.readString(config));
		// Only the plural name is written, so the expected 25.0 and stars show that file values
		// win and missing keys fall back to defaults.
		Files.writeString(config, "Name_of_Money_(Plural): stars\n");
		assertEquals("[Alice] You have 25.0 stars\n", run("join Alice", "Alice /money"));
	}
	
	@Test
	public void balancesOutlastRejoinAndRestart() throws Exception {
		run("join Alice", "op Alice", "Alice /setmoney Alice 3", "join Alice", "stop");
		assertEquals("[Alice] You have 3.0 gold coins\n", run("join Alice", "Alice /money"));
	}
	
	@Test
	public void moneyShowsBalances() throws Exception {
		run("join Alice", "join Bob");
		McMoneyAPI.getInstance().setMoney("Alice", 1.0);
		assertEquals("[Alice] You have 1.0 gold coin\n[Alice] Bob has 25.0 gold coins\n[Alice] Can not find Carol\n", run("Alice /money", "Alice /money Bob", "Alice /money Carol"));
	}
	
	@Test
	public void payMovesRoundedAmountOrRefuses() throws Exception {
		run("join Alice", "join Bob");
		assertEquals("[Alice] Alice Paid Bob 5.0.\n[Bob] Alice Paid Bob 5.0.\n", run("Alice /pay Bob 5.004"));
		// Expected refusals: an unknown payee, zero, and 20.01 against the 20.0 Alice has left
		// after paying 5.0.
		assertEquals("[Alice] Can not find Carol\n[Alice] The amount must be greater than zero.\n[Alice] You dont have that much gold coins.\n", run("Alice /pay Carol 1", "Alice /pay Bob 0", "Alice /pay Bob 20.01"));
		assertEquals(20.0, McMoneyAPI.getInstance().getMoney("Alice"), 0);
		assertEquals(30.0, McMoneyAPI.getInstance().getMoney("Bob"), 0);
	}
	
	@Test
	public void operatorSetsAndClearsBalances() throws Exception {
		run("join Admin", "op Admin", "join Bob");
		assertEquals("[Admin] Set Bob's money to 7.46.\n", run("Admin /setmoney Bob 7.456"));
		assertEquals(7.46, McMoneyAPI.getInstance().getMoney("Bob"), 0);
		// Bob is no operator, so his setmoney must leave Admin at 25.0.
		run("Bob /setmoney Admin 1", "Admin /clear Bob");
		assertEquals(25.0, McMoneyAPI.getInstance().getMoney("Admin"), 0);
		assertEquals(0.0, McMoneyAPI.getInstance().getMoney("Bob"), 0);
	}
	
	@Test
	public void consoleIsRefused() throws Exception {
		assertEquals("[CONSOLE] Y U NO PLAYER??!111\n".repeat(4), run("/money", "/pay Bob 1", "/setmoney Bob 1", "/clear Bob"));
	}
	
	@Test
	public void apiServesOtherPlugins() throws Exception {
		run("join Alice");
		McMoneyAPI api = McMoneyAPI.getInstance();
		assertTrue(api.playerExists("Alice"));
		api.addMoney("Alice", 5);
		// 25 + 5 = 30, and removing 31 is expected to leave 30 rather than go below zero.
		api.removeMoney("Alice", 31);
		assertEquals(30.0, api.getMoney("Alice"), 0);
		api.setMoney("Alice", 2);
		api.removeMoney("Alice", 1.5);
		assertEquals(0.5, api.getMoney("Alice"), 0);
		assertEquals("gold coins", api.moneyNamePlural());
		assertEquals("gold coin", api.moneyNameSingle());
	}
}
