// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {

	void clear();

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}
