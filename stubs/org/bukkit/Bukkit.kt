// Stand-in for the Bukkit server.
package org.bukkit

import org.bukkit.command.CommandMap
import org.bukkit.entity.Player
import org.bukkit.plugin.PluginManager

object Bukkit {
    private val onlinePlayers = mutableListOf<Player>()

    fun getPluginManager() = PluginManager

    fun getCommandMap() = CommandMap

    /**
     * Mutable here so tests can add players; Bukkit returns an unmodifiable view.
     */
    fun getOnlinePlayers() = onlinePlayers

    fun getPlayerExact(name: String) = onlinePlayers.find { it.name == name }
}

data class NamespacedKey(val namespace: String, val key: String)

class Location
