// Stand-in for the Bukkit server.
package org.bukkit.command

interface CommandSender {
    fun sendMessage(message: String)
}

abstract class Command(val name: String) {
    abstract fun execute(sender: CommandSender, commandLabel: String, args: Array<String>): Boolean

    /**
     * Abstract here; Bukkit's Command has a default that offers matching online player names.
     */
    abstract fun tabComplete(sender: CommandSender, alias: String, args: Array<String>): List<String>
}

object CommandMap {
    private val commands = mutableMapOf<String, Command>()

    fun register(fallbackPrefix: String, command: Command) {
        commands[command.name] = command
        commands["$fallbackPrefix:${command.name}"] = command
    }

    fun dispatch(sender: CommandSender, commandLine: String) = find(commandLine) { label, args -> execute(sender, label, args) } ?: false

    fun tabComplete(sender: CommandSender, commandLine: String) = find(commandLine) { label, args -> tabComplete(sender, label, args) }

    private fun <T> find(line: String, run: Command.(String, Array<String>) -> T): T? {
        val words = line.split(" ")
        return commands[words[0]]?.run(words[0], words.drop(1).toTypedArray())
    }
}
