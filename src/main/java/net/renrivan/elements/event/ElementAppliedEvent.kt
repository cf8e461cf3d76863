/*
 * Bukkit entity event for an element applied to an entity from a source; listeners can cancel it
 * through the Cancellable flag.
 */
package net.renrivan.elements.event

import net.renrivan.elements.api.application.source.ApplicationSource

import org.bukkit.entity.Entity
import org.bukkit.event.Cancellable
import org.bukkit.event.HandlerList
import org.bukkit.event.entity.EntityEvent

class ElementAppliedEvent(what: Entity, val source: ApplicationSource) : EntityEvent(what), Cancellable {

    override fun getHandlers(): HandlerList {
        return HANDLER_LIST
    }

    /**
     * Starts false; only setCancelled changes it.
     */
    private var cancelled: Boolean = false

    override fun isCancelled(): Boolean {
        return this.cancelled
    }

    override fun setCancelled(cancel: Boolean) {
        this.cancelled = cancel
    }

    /**
     * Bukkit looks up the static getHandlerList, so every instance shares the one HandlerList held
     * in the companion.
     */
    companion object {
        @JvmStatic
        fun getHandlerList(): HandlerList {
            return HANDLER_LIST
        }

        private val HANDLER_LIST = HandlerList()
    }
}
