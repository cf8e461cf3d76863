/*
 * Wraps raw server packets so that listeners can edit their text. wrap picks an adapter by packet
 * class and copies the packet's Adventure components into a mutable list, and cast rebuilds the
 * packet from that list. Packets of other classes carry no components, and cast returns them as
 * they are.
 */
package net.renrivan.protocol.packet

import net.kyori.adventure.text.Component
import net.minecraft.network.protocol.game.*

open class PacketImpl(private val packet: Any, vararg contents: Component, private val copy: (List<Component>) -> Any = { packet }) : Packet {

    // Index 0 holds the single text, or the header for tab-list packets; index 1 exists only for
    // the footer.
    private val contents = contents.toMutableList()

    override fun original() = packet

    override fun cast() = copy(contents)

    // Valid only on adapters that carry components; on a plain wrapper, indexing the empty list
    // throws IndexOutOfBoundsException.
    fun adventureContent() = contents[0]

    fun adventureContent(component: Component) {
        contents[0] = component
    }

    fun headerContent() = contents[0]

    fun headerContent(component: Component) {
        contents[0] = component
    }

    fun footerContent() = contents[1]

    fun footerContent(component: Component) {
        contents[1] = component
    }

}

/**
 * Each adapter also implements its S2C interface, which is what listeners test with is checks.
 */
fun wrap(packet: Any): Packet = when (packet) {
    is ClientboundSetActionBarTextPacket -> object : PacketImpl(packet, packet.text, copy = { packet.copy(it[0]) }), S2CSetActionBarPacket {}
    is ClientboundSetSubtitleTextPacket -> object : PacketImpl(packet, packet.text, copy = { packet.copy(it[0]) }), S2CSetSubtitlePacket {}
    is ClientboundSetTitleTextPacket -> object : PacketImpl(packet, packet.text, copy = { packet.copy(it[0]) }), S2CSetTitlePacket {}
    is ClientboundSystemChatPacket -> object : PacketImpl(packet, packet.content, copy = { packet.copy(it[0]) }), S2CSystemChatPacket {}
    is ClientboundTabListPacket -> object : PacketImpl(packet, packet.header, packet.footer, copy = { packet.copy(it[0], it[1]) }), S2CTabListPacket {}
    else -> PacketImpl(packet)
}
