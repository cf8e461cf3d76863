/*
 * Marks applications produced by an element reaction. It sets the source category to REACTION by
 * default and exposes the reaction responsible for them.
 */
package net.renrivan.elements.api.application.source

import net.renrivan.elements.api.ElementSourceType
import net.renrivan.elements.api.reaction.ElementReaction

/**
 * 反应来源
 * 例如火+水反应对生物进行元素附着
 */
interface ReactionSource : ApplicationSource {

    override val elementSourceType: ElementSourceType
        get() = ElementSourceType.REACTION  // 返回元素来源类型

    val reaction: ElementReaction  // 元素来源

}
