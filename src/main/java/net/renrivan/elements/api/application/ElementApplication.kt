package net.renrivan.elements.api.application

import net.renrivan.elements.api.ElementGauge
import net.renrivan.elements.api.ElementType
import net.renrivan.elements.api.application.source.ApplicationSource

/**
 * 元素附着
 * 每个生物都会有一份元素附着在其自身上，插件可通过相应的接口获取生物的元素附着实例，对其进行简单的信息获取和操作
 */
interface ElementApplication {

    /**
     * 清除所有元素附着
     */
    fun clear()

    /**
     * 获取附着的元素类型
     */
    val appliedElementTypes: List<ElementType>

    /**
     * 获取指定元素类型的量
     */
    fun getGauge(elementType: ElementType): ElementGauge

    /**
     * 附着元素
     * 这将会触发相应的机制，导致伤害
     * @param source 元素来源
     */
    fun applyElement(source: ApplicationSource)

    /**
     * 附着元素
     * 这将会触发相应的机制，导致伤害
     * @param source 元素来源
     * @param damage 已有伤害数值
     * @return 增幅后伤害
     */
    fun applyElementWithDamage(source: ApplicationSource, damage: Double): Double

}
