/*
 * Command executor for feed that fills a player's food level, following the same pattern as the
 * heal handler. No argument feeds the sending player and needs healme.feed; one argument feeds the
 * named online player and needs healme.feedothers; more arguments print a usage hint.
 */
package nl.galnovan.healme.nl.galnovan.healme.other;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

    /**
     * It is registered only for feed, yet it still checks the command name before acting.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("feed")) {

            // Console senders are turned away because they have no food level of their own.
            if (args.length == 0) {
                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.RED + "[HealMe] Alleen spelers kunnen zichzelf feeden!");
                    return true;
                }

                final Player player = (Player) sender;

                if (player.hasPermission("healme.feed")) {

                    // Food level is set to 20 without touching saturation, so only the hunger bar
                    // is filled.
                    player.setFoodLevel(20);
                    player.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + "Je hebt jezelf gefeed!");
                } else {
                    player.sendMessage(ChatColor.RED + "Je hebt hier geen permissies voor!");
                }
                return true;
            }

            if (args.length == 1) {
                String input = args[0];

                // The permission is checked before the name lookup, so an unauthorised sender is
                // never told whether the player is online.
                if (sender.hasPermission("healme.feedothers")) {
                    Player player = Bukkit.getPlayer(input);



                    if (player == null) {
                        sender.sendMessage(ChatColor.RED + "Deze speler is niet online!");

                        return true;
                    }
                    player.setFoodLevel(20);

                    player.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + sender.getName() + " heeft jou gefeed!");
                    sender.sendMessage(ChatColor.DARK_GREEN + "[HealMe] " + ChatColor.GREEN + "Je hebt " + input + " succesvol gefeed!");
                } else {
                    sender.sendMessage(ChatColor.DARK_RED + "[HealMe] " + ChatColor.RED + "Je hebt hier geen permissies voor!");
                    return true;
                }
            }

            // With three arguments this prints the usage hint; a single argument falls through
            // past it to the final return.
            if(args.length > 1) {
                sender.sendMessage(ChatColor.DARK_RED + "[HealMe] " + ChatColor.RED + "Gebruik /feed [<speler>] om jezelf of andere te healen!");
                return true;
            }
            return true;
        }
        // Reached only if this executor is bound to some other command, letting Bukkit show that
        // command's usage.
        return false;
    }
}
