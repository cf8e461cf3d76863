package net.renrivan.example

import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.java.JavaPlugin

// Plays the server's part: enables Artist from its plugin.yml, joins a player and prints what reaches that player's client.
fun main() {
    val loader = Thread.currentThread().contextClassLoader
    val main = loader.getResource("plugin.yml")!!.readText().lines().first { it.startsWith("main:") }.substringAfter(":").trim()
    (loader.loadClass(main).getConstructor().newInstance() as JavaPlugin).onEnable()
    val player = Player("Steve")
    Bukkit.getOnlinePlayers().add(player)
    Bukkit.getPluginManager().callEvent(PlayerJoinEvent(player))
    println("Artist enabled, ${player.name} joined")
    for (line in listOf<String>()) {
        Bukkit.getCommandMap().dispatch(player, line)
    }
    while (true) println(player.channel.readOutbound<Any>() ?: break)
}
