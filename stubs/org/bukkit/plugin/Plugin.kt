// Stand-in for the Bukkit server.
package org.bukkit.plugin

import org.bukkit.event.*

interface Plugin

object PluginManager {
    fun callEvent(event: Event) = event.getHandlers().listeners.forEach { it(event) }

    /**
     * The plugin is ignored here; Bukkit binds handlers to it and throws when it is not enabled.
     */
    fun registerEvents(listener: Listener, plugin: Plugin) {
        for (method in listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }) {
            (method.parameterTypes[0].getMethod("getHandlerList").invoke(null) as HandlerList).listeners += { method.invoke(listener, it) }
        }
    }
}
