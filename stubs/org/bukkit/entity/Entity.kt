// Stand-in for the Bukkit server: its entities, the player with its connection.
package org.bukkit.entity

import io.netty.channel.embedded.EmbeddedChannel
import java.util.UUID
import net.kyori.adventure.text.Component
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket
import org.bukkit.command.CommandSender

interface Entity {
    val uniqueId: UUID
}

interface LivingEntity : Entity

class Player(val name: String) : LivingEntity, CommandSender {
    override val uniqueId: UUID = UUID.randomUUID()
    val channel = EmbeddedChannel()

    override fun sendMessage(message: String) {
        channel.writeAndFlush(ClientboundSystemChatPacket(Component.text(message), false))
    }
}
