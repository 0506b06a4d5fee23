/*
 * Gives other code a static handle to balance lookups and currency names, delegating each call to
 * the plugin's money store and config at call time.
 */
package telnevan.mcmoney;

public class McMoneyAPI {
	
	private final McMoney plugin;
	
	private static McMoneyAPI singleton;
	
	McMoneyAPI(McMoney plugin) {
		this.plugin = plugin;
		// Each construction replaces the static instance; McMoney.onEnable creates one, so
		// getInstance returns null before that.
		singleton = this;
	}
	
	public static final McMoneyAPI getInstance() {
		return singleton;
	}
	
	public String moneyNamePlural() {
		return plugin.getConfig().getString("Name_of_Money_(Plural)");
	}
	
	public String moneyNameSingle() {
		return plugin.getConfig().getString("Name_of_Money_(Single)");
	}
	
	public boolean playerExists(String name) {
		if (plugin.money.contains(name)) {
			return true;
		} else {
			return false;
		}
	}
	
	public double getMoney(String name) {
		return plugin.money.get(name);
	}
	
	public void addMoney(String name, double amount) {
		double money = plugin.money.get(name);
		money += amount;
		plugin.money.set(name, money);
	}
	
	public void removeMoney(String name, double amount) {
		double money = plugin.money.get(name);
		// An amount above the balance leaves it unchanged with no signal to the caller, e.g. 10
		// minus 15 keeps 10.
		if (money >= amount) {
			money -= amount;
			plugin.money.set(name, money);
		}
	}
	
	public void setMoney(String name, double amount) {
		plugin.money.set(name, amount);
	}
}
