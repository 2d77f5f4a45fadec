// Stand-in for Bukkit's YAML configuration: a value is read from the file, else from the
// defaults; with copyDefaults the defaults are saved along.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public abstract class FileConfiguration
{
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<String, Object> defaults;
	private Map<String, Object> values;
	
	public FileConfigurationOptions options()
	{
		return options;
	}
	
	public String getString(String path)
	{
		Object value = find(values, path);
		value = value != null ? value : find(defaults, path);
		return value == null ? null : value.toString();
	}
	
	private static Object find(Object section, String path)
	{
		for (String key : path.split("\\."))
		{
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}
	
	public void load(File file, InputStream defaultValues)
	{
		defaults = new Yaml().load(defaultValues);
		try (Reader in = Files.newBufferedReader(file.toPath()))
		{
			values = new Yaml().load(in);
		} catch (IOException e)
		{
			// A missing or unreadable file just leaves no values here, whereas Bukkit's load(File)
			// throws.
			values = null;
		}
		values = values == null ? new LinkedHashMap<>() : values;
	}
	
	public void save(File file) throws IOException
	{
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath()))
		{
			new Yaml(style).dump(options.copyDefaults() ? merge(defaults, values) : values, out);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values)
	{
		Map<String, Object> merged = new LinkedHashMap<>(defaults);
		for (Map.Entry<String, Object> entry : values.entrySet())
		{
			Object old = merged.get(entry.getKey());
			boolean both = old instanceof Map && entry.getValue() instanceof Map;
			merged.put(entry.getKey(), both ? merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue()) : entry.getValue());
		}
		return merged;
	}
}
