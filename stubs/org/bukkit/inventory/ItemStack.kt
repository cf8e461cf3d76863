// Stand-in for the Bukkit server: an item.
package org.bukkit.inventory

class ItemStack
