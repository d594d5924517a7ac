// Stand-in for the Bukkit API and a Minecraft server: main loads the plug-in of plugin.yml and runs the lines of
// standard input (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    /** The online players by their names in lower case. */
    private static Map<String, Player> players;

    /**
     * Bukkit picks, among prefix matches, the name closest in length to the query; this stub
     * returns the first match in join order.
     */
    public static Player getPlayer(String name) {
        String prefix = name.toLowerCase();
        if (players.containsKey(prefix)) {
            return players.get(prefix);
        }
        for (Player player : players.values()) {
            if (player.getName().toLowerCase().startsWith(prefix)) {
                return player;
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            plugin.commands.put(name, new PluginCommand(name, plugin));
        }
        players = new LinkedHashMap<>();
        CommandSender console = new Sender("CONSOLE", null);
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("join")) {
                players.put(words[1].toLowerCase(), new OnlinePlayer(words));
                continue;
            }
            CommandSender sender = words[0].equals("console") ? console : players.get(words[0].toLowerCase());
            plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }

    private static class Sender implements CommandSender {
        private final String name;
        private final List<String> permissions;

        Sender(String name, List<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        public void sendMessage(String message) {
            System.out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            return permissions == null || permissions.contains(permission);
        }

        public String getName() {
            return name;
        }
    }

    private static class OnlinePlayer extends Sender implements Player {
        private double health;
        private int food;

        OnlinePlayer(String[] words) {
            super(words[1], Arrays.asList(words).subList(4, words.length));
            health = Double.parseDouble(words[2]);
            food = Integer.parseInt(words[3]);
        }

        /**
         * Unlike Bukkit, which throws IllegalArgumentException for health outside zero to the
         * maximum, this stub accepts any value and prints the change.
         */
        public void setHealth(double health) {
            System.out.println(getName() + " health " + this.health + " -> " + health);
            this.health = health;
        }

        public void setFoodLevel(int food) {
            System.out.println(getName() + " food " + this.food + " -> " + food);
            this.food = food;
        }
    }
}
