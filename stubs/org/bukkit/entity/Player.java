// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {

	boolean teleport(Location location);

	Location getLocation();

	PlayerInventory getInventory();

	boolean performCommand(String command);

	Player getKiller();
}
