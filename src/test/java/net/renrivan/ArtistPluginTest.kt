/*
 * Exercises each subsystem against the in-memory server: element reactions, cancellation, expiry
 * and clearing; a passive skill firing only on its own trigger; command dispatch, argument errors
 * and tab completion; and protocol listeners that rewrite outgoing packets and swallow incoming
 * ones. Each test class enables a new ArtistPlugin first, so the static managers it reads are new
 * for that instance.
 */
package net.renrivan

import java.awt.Color
import kotlin.test.Test
import kotlin.test.assertEquals
import net.kyori.adventure.text.Component.text
import net.minecraft.network.protocol.game.*
import net.renrivan.elements.api.*
import net.renrivan.elements.api.ElementTypeRemovalReason.*
import net.renrivan.elements.api.application.ApplicationTrigger
import net.renrivan.elements.api.application.source.ApplicationSource
import net.renrivan.elements.api.reaction.*
import net.renrivan.elements.event.*
import net.renrivan.protocol.*
import net.renrivan.protocol.packet.*
import net.renrivan.skills.api.*
import net.renrivan.skills.api.trigger.TriggerEnvironment
import org.bukkit.*
import org.bukkit.command.CommandSender
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.inventory.ItemStack

/**
 * A test element that is also its own application source. Equality is by identity, so two Types
 * with the same id are different elements.
 */
class Type(override val id: String) : ElementType, ApplicationSource {
    override val elementGauge = ElementGauge(0, 1)
    override val icon = text(id)
    override val color = Color.RED
    override val isApplicable = true
    override val isReactable = true
    override val isReactionElement = false
    override val trigger = ApplicationTrigger.EMPTY_TRIGGER
    override val elementType = this
    override val elementSourceType = ElementSourceType.PLUGIN
}

/**
 * Serves as the fire-then-water reaction, as its trigger, and as a listener that records removal
 * reasons and can cancel applications.
 */
class ElementTest : Listener, ElementReaction, ElementReactionTrigger {

    override val id = "vaporize"
    override val color = Color.RED
    override val formerElementType = Type("fire")
    override val latterElementTypes = arrayOf(Type("water"))
    override val trigger = this
    private val removals = mutableListOf<ElementTypeRemovalReason>()
    private var cancel = false
    private val application = ArtistPlugin().run {
        onEnable()
        Bukkit.getPluginManager().registerEvents(this@ElementTest, this)
        ArtistPlugin.elementManager.registerElementReaction(this@ElementTest)
        ArtistPlugin.elementManager.getElementApplication(Player("target"))
    }

    override fun triggerDamage(reaction: ElementReaction, applicationSource: ApplicationSource, sufferer: LivingEntity, formerElementTypeGauge: ElementGauge, originalDamage: Double) = originalDamage * 2

    @EventHandler
    fun onApplied(event: ElementAppliedEvent) = event.setCancelled(cancel)

    @EventHandler
    fun onRemoval(event: ElementRemovalEvent) {
        removals += event.reason
    }

    @Test
    fun theSecondElementReactsWithTheFirst() {
        assertEquals(10.0, application.applyElementWithDamage(formerElementType, 10.0))
        // Water reacts with the stored fire: fire is removed as REACTED, water is not stored, and
        // triggerDamage turns 10.0 into 20.0.
        assertEquals(20.0, application.applyElementWithDamage(latterElementTypes[0], 10.0))
        assertEquals(listOf(), application.appliedElementTypes)
        assertEquals(listOf(REACTED), removals)
    }

    @Test
    fun elementsAreCancelledRunOutOrAreCleared() {
        val ice = Type("ice")
        // A cancelled application stores nothing and fires no removal, so rock leaves no entry in
        // removals.
        cancel = true
        application.applyElement(Type("rock"))
        cancel = false
        // This fire is a new Type, not the reaction's formerElementType, so it cannot react.
        application.applyElement(Type("fire"))
        // The sleep must outlast fire's duration of gauge times 10000 ms, or fire would still be
        // listed next to ice.
        Thread.sleep(1100)
        application.applyElement(ice)
        assertEquals(listOf<ElementType>(ice), application.appliedElementTypes)
        // Removes ice with reason PLUGIN, after fire's earlier RUNNING_OUT.
        application.clear()
        assertEquals(listOf(RUNNING_OUT, PLUGIN), removals)
    }

    @Test
    fun multipleKeepsExactProductsAndCutsFurtherDigits() {
        assertEquals(ElementGauge(0, 7), ElementGauge(0, 7).multiple(1.0))
        assertEquals(ElementGauge(0, 7), ElementGauge(1, 5).multiple(0.5))
    }

}

class SkillTest : TriggerEnvironment {

    override val target = Player("caster")
    override val itemStack = null
    private val skills = ArtistPlugin().run { onEnable(); ArtistPlugin.skillManager }
    private val container = skills.getSkillContainer(target)
    private val hurt = skills.registerTrigger(NamespacedKey("test", "hurt"))
    private var runs = 0
    private val skill = object : PassiveSkill("thorns", 1.0, 0) {
        override fun getTriggers() = listOf(hurt)
        override fun trigger(commander: LivingEntity, skillItem: ItemStack?) {
            runs++
        }
    }

    @Test
    fun aPassiveSkillRunsOnItsOwnTrigger() {
        container.passiveSkill = skill
        // A trigger the skill does not list does nothing, so only the hurt firing counts.
        skills.registerTrigger(NamespacedKey("test", "jump")).trigger(this)
        hurt.trigger(this)
        assertEquals(1, runs)
    }

}

class CommandTest : CommandSender {

    private val messages = mutableListOf<String>()
    private val map = Bukkit.getCommandMap()

    override fun sendMessage(message: String) {
        messages += message
    }

    init {
        ArtistPlugin().onEnable()
        // singlePlayer searches the online players, so Alex must be listed before any dispatch.
        Bukkit.getOnlinePlayers().add(Player("Alex"))
        val commands = ArtistPlugin.commandManager
        val arguments = commands.argumentManager
        commands.registerCommand("shop", commands.createCommand("give") {
            Literal("item") {
                Argument("player", arguments.singlePlayer()) { player ->
                    Argument("amount", arguments.integer(1, 64)) { amount ->
                        Suggestion { suggest(context.get("player", arguments.singlePlayer()).name) }
                        Executor { sender.sendMessage("${player().name} ${amount()}") }
                    }
                }
            }
            // A requirement that always fails hides admin from both execution and completion.
            Literal("admin") { Requirement { false } }
        })
    }

    @Test
    fun argumentsReachTheExecutorByNameAndPrefix() {
        map.dispatch(this, "give item Alex 5")
        map.dispatch(this, "shop:give item Alex 7")
        assertEquals(listOf("Alex 5", "Alex 7"), messages)
    }

    @Test
    fun refusedWordsRunNothingAndTellTheSender() {
        map.dispatch(this, "give item Alex 65")
        map.dispatch(this, "give item Nobody 5")
        // admin is hidden and the root has no argument child, so the word is unknown rather than
        // incomplete.
        map.dispatch(this, "give admin")
        assertEquals(listOf("65 is not between 1 and 64", "No player named Nobody", "Unknown argument: admin"), messages)
        // The trailing space leaves an empty last word, which every visible root child matches.
        assertEquals(listOf("item"), map.tabComplete(this, "give "))
        // Walks item and Alex, then asks the amount node's Suggestion, whose player name passes
        // the A prefix filter.
        assertEquals(listOf("Alex"), map.tabComplete(this, "give item Alex A"))
    }

}

class ProtocolTest : ProtocolListener {

    private var received: Packet? = null

    override fun sending(player: Player, packet: Packet) = packet.apply {
        if (this is S2CSetTitlePacket) adventureContent(text("changed"))
        if (this is S2CTabListPacket) headerContent(text("header"))
    }

    /**
     * Returning null drops each incoming message before the server handler sees it.
     */
    override fun receiving(player: Player, packet: Packet) = null.also { received = packet }

    @Test
    fun listenersChangeAndDropPackets() {
        val plugin = ArtistPlugin().apply { onEnable() }
        val channel = Player("viewer").also { Bukkit.getPluginManager().callEvent(PlayerJoinEvent(it)) }.channel
        val title = ClientboundSetTitleTextPacket(text("title"))
        // Registering after the join still works, because the handler reads the listener map on
        // every message.
        ArtistPlugin.protocolManager.registerListener(plugin, this)
        channel.writeAndFlush(title)
        channel.writeAndFlush(ClientboundTabListPacket(text("top"), text("bottom")))
        channel.writeInbound("hello")
        // cast rebuilt the packet from the edited text, so it equals a title made with the new
        // text.
        assertEquals(ClientboundSetTitleTextPacket(text("changed")), channel.readOutbound())
        assertEquals(ClientboundTabListPacket(text("header"), text("bottom")), channel.readOutbound())
        assertEquals("hello", received?.original())
        ArtistPlugin.protocolManager.unregisterAllListener(plugin)
        channel.writeAndFlush(title)
        assertEquals(title, channel.readOutbound())
    }

}
