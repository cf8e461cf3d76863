/*
 * Hooks that run for a reaction, each given the reaction, its application source, the suffering
 * entity and the former element type's gauge; both have default bodies, so implementers override
 * only what they need.
 */
package net.renrivan.elements.api.reaction

import net.renrivan.elements.api.ElementGauge
import net.renrivan.elements.api.application.source.ApplicationSource

import org.bukkit.entity.LivingEntity

interface ElementReactionTrigger {

    fun trigger(reaction: ElementReaction, applicationSource: ApplicationSource, sufferer: LivingEntity, formerElementTypeGauge: ElementGauge) {
    }

    /**
     * By default, returns originalDamage unchanged; override it to scale or replace the damage.
     */
    fun triggerDamage(reaction: ElementReaction, applicationSource: ApplicationSource, sufferer: LivingEntity, formerElementTypeGauge: ElementGauge, originalDamage: Double): Double {
        return originalDamage
    }

}
