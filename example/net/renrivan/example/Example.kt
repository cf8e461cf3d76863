/*
 * Runs the plugin without a server: it registers a level command whose integer argument must lie
 * in 1..100, then joins a player so the packet hook is installed, and prints the reply packet of
 * one valid and one out-of-range line.
 */
package net.renrivan.example

import net.renrivan.ArtistPlugin
import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.player.PlayerJoinEvent

fun main() {
    ArtistPlugin().onEnable()
    val commands = ArtistPlugin.commandManager
    commands.registerCommand("example", commands.createCommand("level") {
        Argument("level", commands.argumentManager.integer(1, 100)) { level ->
            Executor { sender.sendMessage("Level set to ${level()}") }
        }
    })
    val player = Player("Steve")
    Bukkit.getOnlinePlayers().add(player)
    Bukkit.getPluginManager().callEvent(PlayerJoinEvent(player))
    // 300 fails the range check, so its printed chat packet carries the range error instead of the
    // level text.
    for (line in listOf("level 30", "level 300")) {
        Bukkit.getCommandMap().dispatch(player, line)
        println("/$line -> ${player.channel.readOutbound<Any>()}")
    }
}
