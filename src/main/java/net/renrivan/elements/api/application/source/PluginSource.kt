/*
 * Marks applications made by a plugin. It sets the source category to PLUGIN by default and
 * exposes the plugin that applied them.
 */
package net.renrivan.elements.api.application.source

import net.renrivan.elements.api.ElementSourceType

import org.bukkit.plugin.Plugin

/**
 * 插件来源
 * 例如插件手动调用元素附着接口对生物进行元素附着
 */
interface PluginSource : ApplicationSource {

    override val elementSourceType: ElementSourceType
        get() = ElementSourceType.PLUGIN  // 返回元素来源类型

    val plugin: Plugin  // 元素来源插件

}
