package net.renrivan.elements

import java.util.UUID
import net.renrivan.elements.api.ElementManager
import net.renrivan.elements.api.ElementType
import net.renrivan.elements.api.application.ElementApplication
import net.renrivan.elements.api.reaction.ElementReaction
import org.bukkit.entity.LivingEntity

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

    override fun getElementApplication(entity: LivingEntity) = applications.getOrPut(entity.uniqueId) { ElementApplicationImpl(entity, this) }

    override fun hasElementType(id: String) = id in types

    override fun getElementType(id: String) = types.getValue(id)

    override val elementTypes get() = types.values.toList()

    override fun hasElementReaction(id: String) = id in reactions

    override fun getElementReaction(id: String) = reactions.getValue(id)

    override val elementReactions get() = reactions.values.toList()

    override fun getElementReactionsWithFormerType(formerElementType: ElementType) = reactions.values.filter { it.formerElementType == formerElementType }

}
