/*
 * Bukkit plugin that prints a credit line to the console on enable and disable, and handles one
 * command that forwards a player's report about another online player to everyone holding
 * report.see. Non-player senders are refused first; then the target is looked up by name, and the
 * command either refuses, broadcasts, or shows usage.
 */
package de.dalbenex.report.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Public, static and mutable, and every message in the class starts with it, so changing it
     * changes all output.
     */
    public static String prefix = "§7[§4Report§7] ";

    @Override
    public void onEnable() {

        Bukkit.getServer().getConsoleSender().sendMessage(prefix + "[§41.0§7] by §4ExampleDev");
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getConsoleSender().sendMessage(prefix+ "[§41.0§7] by §4ExampleDev");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + "Nur für Spieler!");
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("report")) {
            if (args.length == 2) {
                Player zp = Bukkit.getServer().getPlayer(args[0]);
                // A reason containing spaces splits into more than two arguments and ends up in
                // the usage branch instead.
                String reason = args[1];
                // The refusal is shown only when players report themselves while being op and
                // holding report.see, or the player is offline; every other case is broadcast.
                if (zp == null || p == zp && zp.hasPermission("report.see") && zp.isOp()) {
                    p.sendMessage(prefix + "Du kannst diesen Spieler nicht Reporten!");
                }
                else {
                    // The reporter also receives the broadcast if they hold report.see.
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        if (all.hasPermission("report.see")) {
                            all.sendMessage(prefix + "§4" + zp.getName() + " §7wurde von §4" +
                                    p.getName() + " §7reportet");
                            all.sendMessage(prefix + "§7Grund: §4" + reason);
                        }
                    }

                }
            } else {
                p.sendMessage(prefix + "Nutze §4/report <Spielername> <Grund>");
                p.sendMessage(prefix + "wurde außerdem von ExampleDev programmiert!");
                p.sendMessage("§7Kanal Link: §4https://channel.example/exampledev");
            }
        }
        // Every path returns true, so Bukkit never shows the command's configured usage text.
        return true;
    }
}
