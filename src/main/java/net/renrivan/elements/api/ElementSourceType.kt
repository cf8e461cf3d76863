package net.renrivan.elements.api

/**
 * Each ApplicationSource subinterface fixes one of these constants in its elementSourceType
 * getter.
 */
enum class ElementSourceType {

    ENVIRONMENT, // 环境元素

    ENTITY, // 实体元素

    REACTION, // 元素反应元素

    PLUGIN // 插件应用元素

}
