/*
 * On enable, keeps itself in a static field for getPlugin, saves the default config and hands the
 * report command to CommandReport.
 */
package ziix.zreport;

import org.bukkit.plugin.java.JavaPlugin;

import ziix.zreport.commands.CommandReport;

public class ZReport extends JavaPlugin {

	private static ZReport plugin;

	public static ZReport getPlugin() {
		return plugin;
	}

	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		getCommand("report").setExecutor(new CommandReport());
	}
}
