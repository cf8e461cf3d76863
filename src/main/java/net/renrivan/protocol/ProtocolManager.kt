/*
 * Registers packet listeners per plugin, and unregisters all of a plugin's listeners at once.
 */
package net.renrivan.protocol

import org.bukkit.plugin.Plugin

interface ProtocolManager {

    fun registerListener(plugin: Plugin, listener: ProtocolListener)

    fun unregisterAllListener(plugin: Plugin)

}
