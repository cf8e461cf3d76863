// Stand-in for the Bukkit server.
package org.bukkit.inventory

class ItemStack
