// Stand-in for net.kierrow.io's SaveManager: each Save is one file in the plug-in's data folder.
package net.kierrow.io;

import java.io.*;

import org.bukkit.plugin.java.JavaPlugin;

public class SaveManager {
	
	public static <T> Save<T> load(JavaPlugin plugin, String name) {
		File file = file(plugin, name);
		if (!file.exists()) {
			return new Save<>(name);
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (Save<T>) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public static void save(JavaPlugin plugin, Save<?> save) {
		plugin.getDataFolder().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(plugin, save.name)))) {
			out.writeObject(save);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	private static File file(JavaPlugin plugin, String name) {
		return new File(plugin.getDataFolder(), name + ".dat");
	}
}
