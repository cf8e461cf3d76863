// Stand-in for the Bukkit server: the server's static API, the values it passes around.
package org.bukkit

import org.bukkit.command.CommandMap
import org.bukkit.entity.Player
import org.bukkit.plugin.PluginManager

object Bukkit {
    private val pluginManager = PluginManager()
    private val commandMap = CommandMap()
    private val onlinePlayers = mutableListOf<Player>()

    fun getPluginManager() = pluginManager

    fun getCommandMap() = commandMap

    fun getOnlinePlayers(): MutableCollection<Player> = onlinePlayers

    fun getPlayerExact(name: String) = onlinePlayers.find { it.name == name }
}

data class NamespacedKey(val namespace: String, val key: String)

class Location
