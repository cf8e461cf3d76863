/*
 * Callbacks for packets sent to and received from a player; each returns a Packet or null.
 */
package net.renrivan.protocol

import net.renrivan.protocol.packet.Packet

import org.bukkit.entity.Player

interface ProtocolListener {

    fun sending(player: Player, packet: Packet): Packet?

    fun receiving(player: Player, packet: Packet): Packet?

}
