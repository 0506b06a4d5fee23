// Stand-in for net.kierrow.io's Save: values kept by key, written to a file by SaveManager.
package net.kierrow.io;

import java.io.Serializable;
import java.util.HashMap;

public class Save<T> implements Serializable {
	final String name;
	private final HashMap<String, T> values = new HashMap<>();
	
	Save(String name) {
		this.name = name;
	}
	
	public boolean contains(String key) {
		return values.containsKey(key);
	}
	
	public T get(String key) {
		return values.get(key);
	}
	
	public void set(String key, T value) {
		values.put(key, value);
	}
}
