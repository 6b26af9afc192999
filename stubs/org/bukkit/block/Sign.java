// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit.block;

public interface Sign extends BlockState {

	String getLine(int index);
}
