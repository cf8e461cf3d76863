/*
 * Defines the callback an element runs against the affected entity for a given application source.
 * EMPTY_TRIGGER does nothing.
 */
package net.renrivan.elements.api.application

import net.renrivan.elements.api.application.source.ApplicationSource

import org.bukkit.entity.LivingEntity

// 元素造成的伤害或效果
fun interface ApplicationTrigger {

    fun trigger(applicationSource: ApplicationSource, sufferer: LivingEntity)

    companion object {
        @JvmStatic
        val EMPTY_TRIGGER = ApplicationTrigger { _, _ -> }
    }

}
