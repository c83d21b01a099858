/*
 * Handles the report command by checking that a target name is given, belongs to an online player
 * and is not the sender, then joining the remaining arguments into a reason. The sender gets a
 * confirmation. Each online player with the report permission or operator status gets the report
 * text and a clickable line that teleports to the reported player. All text comes from the plugin
 * config, with & turned into § color codes and placeholders filled in.
 */
package ziix.zreport.commands;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ziix.zreport.ZReport;

public class CommandReport implements CommandExecutor {
	
	private ZReport plugin = ZReport.getPlugin();
	Date now = new Date();
	/**
	 * The timestamp pattern is read once, when this executor is created.
	 */
	SimpleDateFormat format = new SimpleDateFormat(plugin.getConfig().getString("Messages.ScheduleFormat"));
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("report")) {
			if(args.length == 0){
				sender.sendMessage(plugin.getConfig().getString("Messages.Report.NoNickReason").replace("&", "§"));
			}else if(args.length == 1){
				Player p = Bukkit.getPlayerExact(args[0]);
				// A reference comparison is enough here: a player who names themselves gets back
				// their own online Player object.
				if(p == sender){
					sender.sendMessage(plugin.getConfig().getString("Messages.Report.Yourself").replace("&", "§"));
				}else{
					if(p == null){
						sender.sendMessage(plugin.getConfig().getString("Messages.Report.DontExist").replace("&", "§").replace("{PLAYER}", args[0]));
					}else{
						sender.sendMessage(plugin.getConfig().getString("Messages.Report.NoReason").replace("&", "§"));
					}
				}
			}else if(args.length >= 2){
				Player p = Bukkit.getPlayerExact(args[0]);
				if(p == sender){
					sender.sendMessage(plugin.getConfig().getString("Messages.Report.Yourself").replace("&", "§"));
				}else{
					if (p == null) {
						sender.sendMessage(plugin.getConfig().getString("Messages.Report.DontExist").replace("&", "§").replace("{PLAYER}", args[0]));
					}else{
					StringBuilder sb = new StringBuilder();
					// Index 0 is the target, so args "Steve hacking fly" give the reason "hacking
					// fly", with spaces only between words.
					for (int i = 1; i < args.length; i++) {
						sb.append(args[i]);
						if (i < args.length - 1) {
							sb.append(" ");
						}
					}
					// Refreshed once per report so the sender's and staff messages show the same
					// time.
					now = new Date();
					sender.sendMessage(plugin.getConfig().getString("Messages.Report.Reported").replace("&", "§").replace("{PLAYER}", p.getName()).replace("{REASON}", sb).replace("{SCHEDULE}", "[" + format.format(now) + "]"));
					for (Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("zreport.reportmsg") || online.isOp()) {
							ComponentBuilder message = new ComponentBuilder(plugin.getConfig().getString("Messages.Report.Teleport").replace("&", "§").replace("{PLAYER}", p.getName()));
							// Clicking runs "/tp <name>" as the staff member who clicked.
							BaseComponent[] msg = message.event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tp " + p.getName())).create();
							online.sendMessage(plugin.getConfig().getString("Messages.Report.ReportMessage").replace("&", "§").replace("{SENDER}", sender.getName()).replace("{PLAYER}", p.getName()).replace("{REASON}", sb).replace("{SCHEDULE}", "[" + format.format(now) + "]"));
							online.spigot().sendMessage(msg);
						} else {
							continue;
						
					}
				 }
				}
			}
				
		 }

		// Returning true marks the command as handled; any other command name falls through to
		// false.
		return true;
		}
		return false;
	}
}
