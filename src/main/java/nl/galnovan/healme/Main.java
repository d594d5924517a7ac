/*
 * Bukkit plugin entry class that prints a line to standard output when enabled and disabled, hands
 * the feed command to a separate Feed executor, and handles the heal command in its own onCommand.
 * Bukkit routes a plugin command with no executor set to the plugin class itself, so heal lands
 * here while feed does not.
 */
package nl.galnovan.healme;

import nl.galnovan.healme.nl.galnovan.healme.other.Feed;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){
        System.out.println("[HealMe] De plugin staat aan.");

        // getCommand returns null if feed is not declared in the plugin's command list, so that
        // declaration must exist before enabling.
        getCommand("feed").setExecutor(new Feed());
    }

    @Override
    public void onDisable(){
        System.out.println("[HealMe] De plugin staat uit.");
    }


    /**
     * Returning true tells Bukkit the command was handled; returning false makes it show the
     * command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("heal")) {

            // With no argument the sender heals themselves, which only a player can do, and needs
            // the healme.heal permission.
            if (args.length == 0) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage("[HealMe] Alleen spelers kunnen zichzelf healen!");
                    return true;
                }

                final Player player = (Player) sender;

                if (player.hasPermission("healme.heal")) {

                    // Health is set to a fixed 20.0, not read from the player's maximum.
                    player.setHealth(20.0D);
                    player.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + "Je hebt jezelf gehealed!");
                } else {
                    player.sendMessage(ChatColor.RED + "Je hebt hier geen permissies voor!");
                }
                return true;
            }

            // One argument names a target player and needs healme.healothers; the sender need not
            // be a player, so the console can heal others.
            if (args.length == 1) {

                String input = args[0];



                if (sender.hasPermission("healme.healothers")) {
                    // getPlayer looks up an online player by name and returns null when none
                    // matches.
                    Player player = Bukkit.getPlayer(input);



                    if (player == null) {
                        sender.sendMessage(ChatColor.RED + "Deze speler is niet online!");
                        return true;
                    }

                    player.setHealth(20.0D);
                    player.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + sender.getName() + " heeft jou gehealed!");
                    sender.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + "Je hebt " + input + " succesvol gehealed!");
                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "[HealMe] " + ChatColor.RED + "Je hebt hier geen permissies voor!");
                    return true;
                }
            }

            // Two or more arguments only show the usage message.
            if (args.length > 1) {
                sender.sendMessage(ChatColor.DARK_RED + "[HealMe] " + ChatColor.RED + "Gebruik /heal [<speler>] om jezelf of andere te healen!");
                return true;
            }

            // Every heal invocation counts as handled, so Bukkit never adds its own usage text.
            return true;
        }

        return false;
    }
}
