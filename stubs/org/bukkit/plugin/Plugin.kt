// Stand-in for the Bukkit server: plug-ins and the manager that calls their events.
package org.bukkit.plugin

import org.bukkit.event.Event
import org.bukkit.event.EventHandler
import org.bukkit.event.HandlerList
import org.bukkit.event.Listener

interface Plugin

class PluginManager {
    fun callEvent(event: Event) = event.getHandlers().listeners.forEach { it(event) }

    fun registerEvents(listener: Listener, plugin: Plugin) {
        for (method in listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }) {
            val handlers = method.parameterTypes[0].getMethod("getHandlerList").invoke(null) as HandlerList
            handlers.listeners += { method.invoke(listener, it) }
        }
    }
}
