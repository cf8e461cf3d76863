/*
 * Hooks the network pipeline of each joining player so that every inbound and outbound message
 * passes through all registered protocol listeners, with plugins in no fixed order. Each listener
 * gets the packet the previous one returned, and a null return drops the message.
 */
package net.renrivan.protocol

import io.netty.channel.*
import java.util.concurrent.*
import net.renrivan.protocol.packet.*
import org.bukkit.event.*
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.plugin.Plugin

class ProtocolManagerImpl : ProtocolManager, Listener {

    private val listeners = ConcurrentHashMap<Plugin, MutableList<ProtocolListener>>()

    override fun registerListener(plugin: Plugin, listener: ProtocolListener) {
        listeners.getOrPut(plugin) { CopyOnWriteArrayList() } += listener
    }

    override fun unregisterAllListener(plugin: Plugin) {
        listeners.remove(plugin)
    }

    @EventHandler
    fun onJoin(event: PlayerJoinEvent) {
        // Inbound messages reach this handler before packet_handler; the null name lets Netty
        // generate one.
        event.player.channel.pipeline().addBefore("packet_handler", null, object : ChannelDuplexHandler() {
            override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
                pass(msg) { receiving(event.player, it) }?.let(ctx::fireChannelRead)
            }

            override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
                // A dropped write still marks its promise successful, so anyone waiting on it
                // completes as if the packet had been sent.
                pass(msg) { sending(event.player, it) }?.let { ctx.write(it, promise) } ?: promise.setSuccess()
            }
        })
    }

    private fun pass(msg: Any, listen: ProtocolListener.(Packet) -> Packet?) =
        listeners.values.flatten().fold<ProtocolListener, Packet?>(wrap(msg)) { packet, listener -> packet?.let { listener.listen(it) } }?.cast()

}
