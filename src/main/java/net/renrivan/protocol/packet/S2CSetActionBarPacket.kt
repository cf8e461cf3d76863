/*
 * Packet view whose action-bar text is read and replaced as an Adventure Component.
 */
package net.renrivan.protocol.packet

import net.kyori.adventure.text.Component

interface S2CSetActionBarPacket : Packet {

    fun adventureContent(): Component

    fun adventureContent(component: Component)

}
