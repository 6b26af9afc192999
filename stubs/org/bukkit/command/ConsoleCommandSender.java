// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
