/*
 * Declares the DSL for building command trees. Each node can add a sender requirement, fixed-word
 * and typed argument children, and an executor.
 */
package net.renrivan.command

import org.bukkit.command.CommandSender

interface Command {

    fun Requirement(requirement: (CommandSender) -> Boolean)

    fun Literal(name: String, literal: LiteralCommand.() -> Unit)

    /**
     * The block receives a CommandContext function that reads this argument's parsed value.
     */
    fun <T, A : ArgumentType<T>> Argument(name: String, argumentType: A, argument: ArgumentCommand.((CommandContext.() -> T)) -> Unit)

    fun Executor(context: CommandContext.() -> Unit)

}
