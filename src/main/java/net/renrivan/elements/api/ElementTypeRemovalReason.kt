package net.renrivan.elements.api

/**
 * Why an element type was removed from an entity's application.
 */
enum class ElementTypeRemovalReason {

    RUNNING_OUT, // 耗尽

    REACTED, // 反应后移除

    PLUGIN // 插件主动操作移除

}
