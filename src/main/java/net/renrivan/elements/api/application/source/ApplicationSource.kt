/*
 * Describes where an element application comes from: which element, how much of it, and which
 * source category. Each subinterface fixes the category by default.
 */
package net.renrivan.elements.api.application.source

import net.renrivan.elements.api.ElementGauge
import net.renrivan.elements.api.ElementSourceType
import net.renrivan.elements.api.ElementType

interface ApplicationSource {

    val elementType: ElementType

    val elementGauge: ElementGauge

    val elementSourceType: ElementSourceType

}
