/*
 * Describes a reaction by its id and color, one former element type, the latter element types, and
 * its trigger.
 */
package net.renrivan.elements.api.reaction

import java.awt.Color

import net.renrivan.elements.api.ElementType

interface ElementReaction {

    val id: String

    val color: Color

    val formerElementType: ElementType

    val latterElementTypes: Array<out ElementType>

    val trigger: ElementReactionTrigger

}
