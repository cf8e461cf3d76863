/*
 * Describes an element kind: its unique id, its display icon and color, three flags for
 * application and reaction behaviour, and the trigger run when it is applied.
 */
package net.renrivan.elements.api

import java.awt.Color

import net.renrivan.elements.api.application.ApplicationTrigger
import net.kyori.adventure.text.Component

interface ElementType {

    val id: String // 唯一id

    val icon: Component // 图标，Emoji推荐

    val color: Color

    val isApplicable: Boolean

    val isReactable: Boolean

    val isReactionElement: Boolean

    val trigger: ApplicationTrigger

}
