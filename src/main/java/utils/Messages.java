/*
 * Sends fixed, color-formatted help panels to one player's chat: a general command list, an admin
 * command list and a kit list. Each static method sends a header, one line per command, then a
 * footer identical to the header. The class holds no state and checks no permissions, so callers
 * decide who gets which panel.
 */
package utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {

    /**
     * Only lists usage text; /ffa admin is shown in red to set it apart from the gold player
     * commands.
     */
    public static void FFA_HELP(Player p) {
        // Header and footer repeat the same string so the entries sit boxed between two matching
        // rules.
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.GREEN + "Commands" + ChatColor.BLACK + "]--------------");
        p.sendMessage(ChatColor.GOLD + "Plugin made by: " + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "ExampleDev");
        p.sendMessage(ChatColor.GOLD + "Commands:");
        // Each entry is gold command text, three spaces, then an italic light purple description;
        // a color code applies until the next code in the same message.
        p.sendMessage(ChatColor.GOLD + "/ffa join <arena name>" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Join FFA Arena");
        p.sendMessage(ChatColor.GOLD + "/ffa leave" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Leave FFA Arena");
        p.sendMessage(ChatColor.GOLD + "/ffa stats" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - View Your FFA Stats");
        p.sendMessage(ChatColor.GOLD + "/ffa kits" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - View Kits");
        p.sendMessage(ChatColor.RED + "/ffa admin" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Admin Commands");
        p.sendMessage(ChatColor.GOLD + "/report" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Report A Player");
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.GREEN + "Commands" + ChatColor.BLACK + "]--------------");
    }

    /**
     * Nothing here checks whether the player is an admin.
     */
    public static void FFA_ADMIN(Player p) {
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.RED + "Admin Commands" + ChatColor.BLACK + "]--------------");
        p.sendMessage(ChatColor.GOLD + "/ffa setspawn" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Set FFA Spawn");
        p.sendMessage(ChatColor.GOLD + "/ffa setarena <arena name>" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Create FFA Arena");
        p.sendMessage(ChatColor.GOLD + "/ffa delarena <arena name>" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Delete FFA Arena");
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.RED + "Admin Commands" + ChatColor.BLACK + "]--------------");
    }

    /**
     * Kit names are plain display text, so any change to the accepted kit names must be copied
     * here by hand.
     */
    public static void FFA_KITS(Player p) {
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.RED + "Kits" + ChatColor.BLACK + "]--------------");
        p.sendMessage(ChatColor.GOLD + "/ffa kit Member" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Member kit");
        p.sendMessage(ChatColor.GOLD + "/ffa kit Tank" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - Tank kit");
        p.sendMessage(ChatColor.GOLD + "/ffa kit OP" + ChatColor.LIGHT_PURPLE + ChatColor.ITALIC + "   - OP kit");
        p.sendMessage(ChatColor.BLACK + "--------------[" + ChatColor.RED + "Kits" + ChatColor.BLACK + "]--------------");
    }

}
