/*
 * Marks applications caused by an entity. It sets the source category to ENTITY by default and
 * exposes the entity that caused them.
 */
package net.renrivan.elements.api.application.source

import net.renrivan.elements.api.ElementSourceType

import org.bukkit.entity.Entity

/**
 * 实体来源
 * 例如玩家使用剑具造成元素附着
 */
interface EntitySource : ApplicationSource {

    override val elementSourceType: ElementSourceType
        get() = ElementSourceType.ENTITY  // 返回元素来源类型

    val entity: Entity  // 元素来源实体

}
