/*
 * Bukkit entity event naming the element type removed from an entity and the reason for it; unlike
 * the applied and reacted events, it is not cancellable.
 */
package net.renrivan.elements.event

import net.renrivan.elements.api.ElementType
import net.renrivan.elements.api.ElementTypeRemovalReason

import org.bukkit.entity.Entity
import org.bukkit.event.HandlerList
import org.bukkit.event.entity.EntityEvent

class ElementRemovalEvent(what: Entity, val reason: ElementTypeRemovalReason, val elementType: ElementType) : EntityEvent(what) {

    override fun getHandlers(): HandlerList {
        return HANDLER_LIST
    }

    companion object {
        /**
         * The static accessor Bukkit requires to find this event's shared HandlerList.
         */
        @JvmStatic
        fun getHandlerList(): HandlerList {
            return HANDLER_LIST
        }

        private val HANDLER_LIST = HandlerList()
    }

}
