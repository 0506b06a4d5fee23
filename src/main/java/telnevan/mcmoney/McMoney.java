/*
 * Runs an in-game currency: on enable it creates the shared API object, loads the name-keyed
 * balance store, hooks player joins and binds four commands to executors, then writes config
 * defaults. First-time joiners get Starting_Amount, and the store is saved back on disable.
 */
package telnevan.mcmoney;

import telnevan.mcmoney.commands.CommandExecutor_Clear;
import telnevan.mcmoney.commands.CommandExecutor_Money;
import telnevan.mcmoney.commands.CommandExecutor_Pay;
import telnevan.mcmoney.commands.CommandExecutor_Setmoney;

import net.kierrow.io.Save;
import net.kierrow.io.SaveManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class McMoney extends JavaPlugin implements Listener {
	
	/**
	 * Shared with McMoneyAPI and every executor, which read and write it directly.
	 */
	public Save<Double> money;
	
	@Override
	public void onEnable() {
		new McMoneyAPI(this);
		money = SaveManager.load(this, "money");
		
		getServer().getPluginManager().registerEvents(this, this);
		
		getCommand("money").setExecutor(new CommandExecutor_Money(this));
		getCommand("pay").setExecutor(new CommandExecutor_Pay(this));
		getCommand("setmoney").setExecutor(new CommandExecutor_Setmoney(this));
		getCommand("clear").setExecutor(new CommandExecutor_Clear(this));
		
		FileConfiguration config = this.getConfig();
		config.addDefault("Name_of_Money_(Plural)", "gold coins");
		config.addDefault("Name_of_Money_(Single)", "gold coin");
		config.addDefault("Starting_Amount", 25.0);
		// Missing keys are filled from the defaults above before saveConfig writes the file, and
		// values already in the file stay.
		config.options().copyDefaults(true);
		saveConfig();
	} 
	
	@Override
	public void onDisable() {
		SaveManager.save(this, money);
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		// Only names with no entry are seeded, so a returning player keeps their balance.
		if (!(money.contains(event.getPlayer().getName()))) {
			money.set(event.getPlayer().getName(), getConfig().getDouble("Starting_Amount"));
		}
	}
}
