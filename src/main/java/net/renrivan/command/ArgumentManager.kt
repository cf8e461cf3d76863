/*
 * Declares factories for argument types: text, booleans, numbers limited to a min and max that
 * default to the type's full range, one player, or a list of players.
 */
package net.renrivan.command

import org.bukkit.entity.Player

interface ArgumentManager {

    fun string(): ArgumentType<String>

    fun bool(): ArgumentType<Boolean>

    fun integer(min: Int = Integer.MIN_VALUE, max: Int = Integer.MAX_VALUE): ArgumentType<Int>

    /**
     * The default lower bound is -Double.MAX_VALUE because Double.MIN_VALUE is the smallest
     * positive value, not the most negative one.
     */
    fun double(min: Double = -Double.MAX_VALUE, max: Double = Double.MAX_VALUE): ArgumentType<Double>

    fun float(min: Float = -Float.MAX_VALUE, max: Float = Float.MAX_VALUE): ArgumentType<Float>

    fun singlePlayer(): ArgumentType<Player>

    fun players(): ArgumentType<List<Player>>

}
