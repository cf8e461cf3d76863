/*
 * Declares a registry of element types and reactions, each looked up by a string id. Every getter
 * has a matching has-check, and each registry also offers a list of all its entries. It also gives
 * each living entity's element application state and the reactions that start from a given former
 * element type.
 */
package net.renrivan.elements.api

import net.renrivan.elements.api.application.ElementApplication
import net.renrivan.elements.api.reaction.ElementReaction
import org.bukkit.entity.LivingEntity

interface ElementManager {

    fun registerElementType(elementType: ElementType)

    fun registerElementReaction(reaction: ElementReaction)

    fun getElementApplication(entity: LivingEntity): ElementApplication

    fun hasElementType(id: String): Boolean

    fun getElementType(id: String): ElementType

    val elementTypes: List<ElementType>

    fun hasElementReaction(id: String): Boolean

    fun getElementReaction(id: String): ElementReaction

    val elementReactions: List<ElementReaction>

    fun getElementReactionsWithFormerType(formerElementType: ElementType): List<ElementReaction>

}
