/*
 * Bukkit entity event carrying elemental damage from a source; damage is a var, so listeners can
 * overwrite the amount, and the event cannot be cancelled.
 */
package net.renrivan.elements.event

import net.renrivan.elements.api.application.source.ApplicationSource

import org.bukkit.entity.Entity
import org.bukkit.event.HandlerList
import org.bukkit.event.entity.EntityEvent

class ElementalDamageEvent(what: Entity, val source: ApplicationSource, var damage: Double) : EntityEvent(what) {
    override fun getHandlers(): HandlerList {
        return HANDLER_LIST
    }

    companion object {
        @JvmStatic
        fun getHandlerList(): HandlerList {
            return HANDLER_LIST
        }

        private val HANDLER_LIST = HandlerList()
    }
}
