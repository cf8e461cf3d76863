// Stand-in for the Minecraft server's packets.
package net.minecraft.network.protocol.game

import net.kyori.adventure.text.Component

data class ClientboundSetActionBarTextPacket(val text: Component)

data class ClientboundSetSubtitleTextPacket(val text: Component)

data class ClientboundSetTitleTextPacket(val text: Component)

data class ClientboundSystemChatPacket(val content: Component)

data class ClientboundTabListPacket(val header: Component, val footer: Component)
