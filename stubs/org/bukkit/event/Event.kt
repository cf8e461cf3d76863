// Stand-in for the Bukkit server.
package org.bukkit.event

abstract class Event {
    abstract fun getHandlers(): HandlerList
}

class HandlerList {
    /**
     * Bukkit orders handlers by priority; this list keeps registration order.
     */
    val listeners = mutableListOf<(Event) -> Unit>()
}

interface Cancellable {
    fun isCancelled(): Boolean

    fun setCancelled(cancel: Boolean)
}

interface Listener

annotation class EventHandler
