// Stand-in for Bukkit's FileConfiguration: values and their defaults, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;
	
	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader reader = new FileReader(file)) {
				values.putAll(new Yaml().<Map<String, Object>>load(reader));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public String getString(String path) {
		// A missing key gives the text "null" here; Bukkit returns null.
		return String.valueOf(get(path));
	}
	
	public double getDouble(String path) {
		// A missing or non-number value throws here; Bukkit returns the default, or 0.
		return ((Number) get(path)).doubleValue();
	}
	
	private Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}
	
	public void save() {
		Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(out, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
