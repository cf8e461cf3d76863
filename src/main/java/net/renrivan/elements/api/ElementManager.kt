package net.renrivan.elements.api

import net.renrivan.elements.api.reaction.ElementReaction

interface ElementManager {

    fun hasElementType(id: String): Boolean

    fun getElementType(id: String): ElementType

    val elementTypes: List<ElementType>

    fun hasElementReaction(id: String): Boolean

    fun getElementReaction(id: String): ElementReaction

    val elementReactions: List<ElementReaction>

    fun getElementReactionsWithFormerType(formerElementType: ElementType): List<ElementReaction>

}
