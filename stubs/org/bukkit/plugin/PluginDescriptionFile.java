// Stand-in for the Bukkit API: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	
	private final Map<String, Object> yml;
	
	/**
	 * Unlike Bukkit's, this constructor checks no required keys and throws no
	 * InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
	}
	
	public String getMain() {
		return (String) yml.get("main");
	}
	
	public String getVersion() {
		return yml.get("version").toString();
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) yml.get("authors");
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yml.get("commands");
	}

}
