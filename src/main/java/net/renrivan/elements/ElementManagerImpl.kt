/*
 * Keeps the registries of element types and reactions, plus, for each living entity, the elements
 * currently on it with their gauges and expiry times. Applying an element fires an applied event,
 * then either reacts with an element already present or stores the new one. Expired elements are
 * purged only when the applied list is read, and every removal fires a removal event with its
 * reason.
 */
package net.renrivan.elements

import java.util.UUID
import net.renrivan.elements.api.*
import net.renrivan.elements.api.ElementTypeRemovalReason.*
import net.renrivan.elements.api.application.ElementApplication
import net.renrivan.elements.api.application.source.ApplicationSource
import net.renrivan.elements.api.reaction.ElementReaction
import net.renrivan.elements.event.*
import org.bukkit.Bukkit
import org.bukkit.entity.LivingEntity
import org.bukkit.event.Event

class ElementManagerImpl : ElementManager {

    private val types = mutableMapOf<String, ElementType>()
    private val reactions = mutableMapOf<String, ElementReaction>()
    private val applications = mutableMapOf<UUID, ElementApplication>()

    override fun registerElementType(elementType: ElementType) {
        types[elementType.id] = elementType
    }

    override fun registerElementReaction(reaction: ElementReaction) {
        reactions[reaction.id] = reaction
    }

    /**
     * There is one application per entity UUID, created on first request and never dropped here.
     */
    override fun getElementApplication(entity: LivingEntity) = applications.getOrPut(entity.uniqueId) { ElementApplicationImpl(entity, this) }

    override fun hasElementType(id: String) = id in types

    override fun getElementType(id: String) = types.getValue(id)

    override val elementTypes get() = types.values.toList()

    override fun hasElementReaction(id: String) = id in reactions

    override fun getElementReaction(id: String) = reactions.getValue(id)

    override val elementReactions get() = reactions.values.toList()

    override fun getElementReactionsWithFormerType(formerElementType: ElementType) = elementReactions.filter { it.formerElementType == formerElementType }

}

class ElementApplicationImpl(private val entity: LivingEntity, private val manager: ElementManager) : ElementApplication {

    private val applied = mutableMapOf<ElementType, Pair<ElementGauge, Long>>()

    override val appliedElementTypes: List<ElementType>
        get() {
            // Reading this property is what expires elements: entries whose time has passed are
            // removed with RUNNING_OUT before the list is returned.
            applied.filterValues { it.second <= System.currentTimeMillis() }.keys.forEach { remove(it, RUNNING_OUT) }
            return applied.keys.toList()
        }

    override fun clear() = appliedElementTypes.forEach { remove(it, PLUGIN) }

    override fun getGauge(elementType: ElementType) = if (elementType in appliedElementTypes) applied.getValue(elementType).first else ElementGauge(0)

    override fun applyElement(source: ApplicationSource) {
        apply(source, 0.0)
    }

    override fun applyElementWithDamage(source: ApplicationSource, damage: Double): Double {
        // A cancelled application (null) returns the damage untouched and fires no
        // ElementalDamageEvent; otherwise that event's listeners may still change the result.
        return call(ElementalDamageEvent(entity, source, apply(source, damage) ?: return damage)).damage
    }

    private fun apply(source: ApplicationSource, damage: Double): Double? {
        if (call(ElementAppliedEvent(entity, source)).isCancelled()) return null
        val type = source.elementType
        // Only a reactable incoming type can react; the first match wins, in the order the
        // elements were applied, then in reaction order.
        val reaction = appliedElementTypes.flatMap(manager::getElementReactionsWithFormerType).firstOrNull { type.isReactable && type in it.latterElementTypes }
        if (reaction == null && type.isApplicable) {
            applied[type] = source.elementGauge to System.currentTimeMillis() + (source.elementGauge.toDouble() * 10000).toLong()
            type.trigger.trigger(source, entity)
        }
        // When a reaction exists, the incoming element is never stored, even if the reacted event
        // is cancelled.
        if (reaction == null || call(ElementReactedEvent(entity, source, reaction)).isCancelled()) return damage
        // The former gauge is read before removal, since getGauge returns ElementGauge(0) once the
        // type is gone.
        val gauge = getGauge(reaction.formerElementType)
        remove(reaction.formerElementType, REACTED)
        reaction.trigger.trigger(reaction, source, entity, gauge)
        return reaction.trigger.triggerDamage(reaction, source, entity, gauge, damage)
    }

    private fun remove(type: ElementType, reason: ElementTypeRemovalReason) {
        applied.remove(type)
        call(ElementRemovalEvent(entity, reason, type))
    }

    private fun <E : Event> call(event: E) = event.also { Bukkit.getPluginManager().callEvent(it) }

}
