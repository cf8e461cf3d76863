/*
 * Holds an element amount as a whole unit plus one decimal digit, and scales it by a factor,
 * dropping digits past the first decimal.
 */
package net.renrivan.elements.api

data class ElementGauge(val unit: Int, val decimal: Int = 0) {

    fun toDouble(): Double {
        return "$unit.$decimal".toDouble()
    }

    fun multiple(value: Double): ElementGauge {
        val newValue = (toDouble().toBigDecimal() * value.toBigDecimal()).toDouble()
        val newUnit = newValue.toInt()
        // For example, 2.5 × 1.5 = 3.75 gives unit 3 and decimal 7, because 37.5 is cut to 37 and
        // 37 % 10 is 7.
        val newDecimal = newValue.toBigDecimal().movePointRight(1).toInt() % 10
        return ElementGauge(newUnit, newDecimal)
    }

}
