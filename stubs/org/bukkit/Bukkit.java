// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final LinkedHashMap<String, Player> players = new LinkedHashMap<>();

    /**
     * Bukkit returns one shared Server, not a new object.
     */
    public static Bukkit getServer() {
        return new Bukkit();
    }

    public static Iterable<Player> getOnlinePlayers() {
        return players.values();
    }

    public CommandSender getConsoleSender() {
        return () -> "Console";
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public static void main(String[] args) throws Exception {
        String description = new String(Bukkit.class.getResourceAsStream("/plugin.yml")
                .readAllBytes());
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.split("main: ")[1].split("\n")[0])
                .getConstructor().newInstance();
        plugin.onEnable();
        for (String arg : args) {
            String[] words = arg.split(" ");
            List<String> rest = List.of(words).subList(2, words.length);
            if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], rest.contains("op"), rest));
            } else {
                String command = words[1].substring(1);
                // The result is ignored, while a real server shows the usage message when
                // onCommand returns false.
                plugin.onCommand(players.get(words[0]), new Command(command), command,
                        rest.toArray(String[]::new));
            }
        }
        plugin.onDisable();
    }
}
