// Stand-in for the Bukkit API (no registry here serves it): only what the FFA plug-in calls.
package org.bukkit;

public enum Material {
	BOW, ARROW, FISHING_ROD, GOLDEN_APPLE, STONE_SWORD, IRON_SWORD, DIAMOND_SWORD,
	IRON_HELMET, IRON_CHESTPLATE, CHAINMAIL_LEGGINGS, IRON_BOOTS,
	DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
