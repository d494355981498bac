// Stand-in for the Bukkit API: a plugin's config.yml read over the defaults in its jar; saving writes all of it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file, URL defaults) throws IOException {
		this.file = file;
		read(defaults);
		read(file.exists() ? file.toURI().toURL() : null);
	}

	void read(URL url) throws IOException {
		if (url != null) {
			try (InputStream in = url.openStream()) {
				values.putAll(new Yaml().<Map<String, Object>>load(in));
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	// The defaults are already in the values that save() writes.
	public void copyDefaults(boolean value) {
	}

	public String getString(String path) {
		// Keys are flat here, so a dotted path does not reach nested values as Bukkit's does.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
}
