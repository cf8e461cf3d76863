package net.renrivan.elements

import net.renrivan.elements.api.ElementGauge
import net.renrivan.elements.api.ElementManager
import net.renrivan.elements.api.ElementType
import net.renrivan.elements.api.ElementTypeRemovalReason
import net.renrivan.elements.api.application.ElementApplication
import net.renrivan.elements.api.application.source.ApplicationSource
import net.renrivan.elements.event.ElementAppliedEvent
import net.renrivan.elements.event.ElementReactedEvent
import net.renrivan.elements.event.ElementRemovalEvent
import net.renrivan.elements.event.ElementalDamageEvent
import org.bukkit.Bukkit
import org.bukkit.entity.LivingEntity

class ElementApplicationImpl(private val entity: LivingEntity, private val manager: ElementManager) : ElementApplication {

    // attached type -> its gauge and the time it runs out at
    private val applied = mutableMapOf<ElementType, Pair<ElementGauge, Long>>()

    override val appliedElementTypes: List<ElementType>
        get() {
            applied.filterValues { it.second <= System.currentTimeMillis() }.keys.forEach { remove(it, ElementTypeRemovalReason.RUNNING_OUT) }
            return applied.keys.toList()
        }

    override fun clear() = appliedElementTypes.forEach { remove(it, ElementTypeRemovalReason.PLUGIN) }

    override fun getGauge(elementType: ElementType) = if (elementType in appliedElementTypes) applied.getValue(elementType).first else ElementGauge(0)

    override fun applyElement(source: ApplicationSource) {
        apply(source, 0.0)
    }

    override fun applyElementWithDamage(source: ApplicationSource, damage: Double): Double {
        val event = ElementalDamageEvent(entity, source, apply(source, damage) ?: return damage)
        Bukkit.getPluginManager().callEvent(event)
        return event.damage
    }

    // the damage after a reaction, null when the application is cancelled
    private fun apply(source: ApplicationSource, damage: Double): Double? {
        val events = Bukkit.getPluginManager()
        if (ElementAppliedEvent(entity, source).also { events.callEvent(it) }.isCancelled()) return null
        val type = source.elementType
        val reaction = appliedElementTypes.takeIf { type.isReactable }.orEmpty()
            .flatMap { manager.getElementReactionsWithFormerType(it) }.firstOrNull { type in it.latterElementTypes }
        if (reaction != null) {
            if (ElementReactedEvent(entity, source, reaction).also { events.callEvent(it) }.isCancelled()) return damage
            val gauge = getGauge(reaction.formerElementType)
            remove(reaction.formerElementType, ElementTypeRemovalReason.REACTED)
            reaction.trigger.trigger(reaction, source, entity, gauge)
            return reaction.trigger.triggerDamage(reaction, source, entity, gauge, damage)
        }
        if (type.isApplicable) {
            applied[type] = source.elementGauge to System.currentTimeMillis() + (source.elementGauge.toDouble() * 10000).toLong()
            type.trigger.trigger(source, entity)
        }
        return damage
    }

    private fun remove(type: ElementType, reason: ElementTypeRemovalReason) {
        applied.remove(type)
        Bukkit.getPluginManager().callEvent(ElementRemovalEvent(entity, reason, type))
    }

}
