package net.renrivan.elements

import java.awt.Color
import kotlin.test.Test
import kotlin.test.assertEquals
import net.kyori.adventure.text.Component
import net.renrivan.ArtistPlugin
import net.renrivan.elements.api.ElementGauge
import net.renrivan.elements.api.ElementSourceType
import net.renrivan.elements.api.ElementType
import net.renrivan.elements.api.ElementTypeRemovalReason
import net.renrivan.elements.api.application.ApplicationTrigger
import net.renrivan.elements.api.application.source.ApplicationSource
import net.renrivan.elements.api.reaction.ElementReaction
import net.renrivan.elements.api.reaction.ElementReactionTrigger
import net.renrivan.elements.event.ElementAppliedEvent
import net.renrivan.elements.event.ElementRemovalEvent
import org.bukkit.Bukkit
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener

class ElementTest {

    class Type(override val id: String) : ElementType {
        override val icon = Component.text(id)
        override val color: Color = Color.RED
        override val isApplicable = true
        override val isReactable = true
        override val isReactionElement = false
        override val trigger = ApplicationTrigger.EMPTY_TRIGGER
    }

    class Source(override val elementType: ElementType, override val elementGauge: ElementGauge = ElementGauge(1)) : ApplicationSource {
        override val elementSourceType = ElementSourceType.PLUGIN
    }

    // cancels the application to its entity when asked, and keeps the reasons of its removals
    class Recorder(private val entity: LivingEntity, private val cancel: Boolean = false) : Listener {
        val removals = mutableListOf<ElementTypeRemovalReason>()

        @EventHandler
        fun onApplied(event: ElementAppliedEvent) = event.setCancelled(cancel && event.entity == entity)

        @EventHandler
        fun onRemoval(event: ElementRemovalEvent) {
            if (event.entity == entity) removals += event.reason
        }
    }

    private val plugin = ArtistPlugin().apply { onEnable() }
    private val elements = ArtistPlugin.elementManager
    private val fire = Type("fire")
    private val entity = Player("target")

    private fun record(cancel: Boolean = false) = Recorder(entity, cancel).also { Bukkit.getPluginManager().registerEvents(it, plugin) }

    @Test
    fun theSecondElementReactsWithTheFirst() {
        val water = Type("water")
        elements.registerElementType(fire)
        elements.registerElementType(water)
        elements.registerElementReaction(object : ElementReaction {
            override val id = "vaporize"
            override val color: Color = Color.WHITE
            override val formerElementType = fire
            override val latterElementTypes = arrayOf(water)
            override val trigger = object : ElementReactionTrigger {
                override fun triggerDamage(reaction: ElementReaction, applicationSource: ApplicationSource, sufferer: LivingEntity, formerElementTypeGauge: ElementGauge, originalDamage: Double) =
                    originalDamage * 2 + formerElementTypeGauge.toDouble()
            }
        })
        val recorder = record()
        val application = elements.getElementApplication(entity)
        assertEquals(10.0, application.applyElementWithDamage(Source(fire), 10.0))
        assertEquals(listOf<ElementType>(fire), application.appliedElementTypes)
        assertEquals(21.0, application.applyElementWithDamage(Source(water), 10.0))
        assertEquals(emptyList(), application.appliedElementTypes)
        assertEquals(listOf(ElementTypeRemovalReason.REACTED), recorder.removals)
    }

    @Test
    fun aCancelledApplicationChangesNothing() {
        record(cancel = true)
        val application = elements.getElementApplication(entity)
        assertEquals(10.0, application.applyElementWithDamage(Source(fire), 10.0))
        assertEquals(emptyList(), application.appliedElementTypes)
    }

    @Test
    fun elementsRunOutOrAreCleared() {
        val recorder = record()
        val application = elements.getElementApplication(entity)
        application.applyElement(Source(fire, ElementGauge(0, 1)))
        val ice = Type("ice")
        application.applyElement(Source(ice))
        Thread.sleep(1100)
        assertEquals(ElementGauge(0), application.getGauge(fire))
        assertEquals(ElementGauge(1), application.getGauge(ice))
        application.clear()
        assertEquals(emptyList(), application.appliedElementTypes)
        assertEquals(listOf(ElementTypeRemovalReason.RUNNING_OUT, ElementTypeRemovalReason.PLUGIN), recorder.removals)
    }

    @Test
    fun multipleKeepsExactProductsAndCutsFurtherDigits() {
        assertEquals(ElementGauge(0, 7), ElementGauge(0, 7).multiple(1.0))
        assertEquals(ElementGauge(0, 9), ElementGauge(1, 0).multiple(0.9))
        assertEquals(ElementGauge(0, 9), ElementGauge(0, 3).multiple(3.0))
        assertEquals(ElementGauge(0, 7), ElementGauge(1, 5).multiple(0.5))
    }

}
