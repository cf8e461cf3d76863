/*
 * Converts one command word into a typed value for argument nodes.
 */
package net.renrivan.command

fun interface ArgumentType<T> {

    fun parse(argument: String): T

}
