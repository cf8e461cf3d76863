/*
 * Marks applications caused by the environment. It sets the source category to ENVIRONMENT by
 * default and exposes the location they come from.
 */
package net.renrivan.elements.api.application.source

import net.renrivan.elements.api.ElementSourceType

import org.bukkit.Location

/**
 * 环境来源
 * 例如火焰地带对生物进行元素附着
 */
interface EnvironmentSource : ApplicationSource {

    override val elementSourceType: ElementSourceType
        get() = ElementSourceType.ENVIRONMENT  // 返回元素来源类型

    val location: Location  // 元素来源地点

}
