/*
 * Gives executors the command sender and reads parsed arguments by their name and argument type.
 */
package net.renrivan.command

import org.bukkit.command.CommandSender

interface CommandContext {

    fun <T, A : ArgumentType<T>> get(name: String, argumentType: A): T

    val sender: CommandSender

}
