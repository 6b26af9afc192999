// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	World getWorld(String name);

	Player getPlayer(String name);
}
