// Stand-in for the Bukkit server.
package org.bukkit.entity

import io.netty.channel.*
import io.netty.channel.embedded.EmbeddedChannel
import java.util.UUID
import net.kyori.adventure.text.Component
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket
import org.bukkit.command.CommandSender

open class Entity {
    val uniqueId: UUID = UUID.randomUUID()
}

open class LivingEntity : Entity()

class Player(val name: String) : LivingEntity(), CommandSender {
    /**
     * Bukkit's Player exposes no channel; this is an in-memory Netty EmbeddedChannel.
     */
    val channel = EmbeddedChannel().apply {
        pipeline().addLast("packet_handler", object : ChannelInboundHandlerAdapter() {
            override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {}
        })
    }

    override fun sendMessage(message: String) {
        channel.writeAndFlush(ClientboundSystemChatPacket(Component.text(message)))
    }
}
