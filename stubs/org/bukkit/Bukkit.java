// Stand-in for the Bukkit API and a Minecraft server: getPlayer finds a player among those online.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public final class Bukkit {
    /** The online players by their names in lower case. */
    private static Map<String, Player> players = new LinkedHashMap<>();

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
}
