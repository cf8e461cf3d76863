/*
 * Packet view exposing the tab list header and footer as Adventure Components, each readable and
 * replaceable on its own.
 */
package net.renrivan.protocol.packet

import net.kyori.adventure.text.Component

interface S2CTabListPacket : Packet {

    fun headerContent(): Component

    fun headerContent(component: Component)

    fun footerContent(): Component

    fun footerContent(component: Component)

}
