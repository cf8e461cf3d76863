/*
 * Builds command trees from the DSL and registers them with the command map, and supplies the
 * parsers for argument words. Each parser reports a bad word by throwing IllegalArgumentException
 * with a readable message, which CommandImpl.execute sends to the sender.
 */
package net.renrivan.command

import org.bukkit.Bukkit

class ArtistCommandManagerImpl : ArtistCommandManager {

    override val argumentManager = ArgumentManagerImpl()

    override fun registerCommand(prefix: String, command: LiteralCommand) {
        // Only trees built by createCommand can be registered, because the cast fails for any
        // other LiteralCommand.
        Bukkit.getCommandMap().register(prefix, command as CommandImpl)
    }

    override fun createCommand(name: String, literal: LiteralCommand.() -> Unit): LiteralCommand = CommandImpl(name).apply(literal)

}

class ArgumentManagerImpl : ArgumentManager {

    override fun string() = ArgumentType { it }

    override fun bool() = ArgumentType { requireNotNull(it.toBooleanStrictOrNull()) { "Not true or false: $it" } }

    override fun integer(min: Int, max: Int) = number(min, max, String::toIntOrNull)

    override fun double(min: Double, max: Double) = number(min, max, String::toDoubleOrNull)

    override fun float(min: Float, max: Float) = number(min, max, String::toFloatOrNull)

    override fun singlePlayer() = ArgumentType { requireNotNull(Bukkit.getPlayerExact(it)) { "No player named $it" } }

    override fun players() = ArgumentType { if (it == "@a") Bukkit.getOnlinePlayers().toList() else listOf(singlePlayer().parse(it)) }

    private fun <T : Comparable<T>> number(min: T, max: T, parse: (String) -> T?) = ArgumentType { word ->
        val value = requireNotNull(parse(word)) { "Not a number: $word" }
        // Bounds are inclusive: integer(1, 64) accepts 64, but turns "65" into "65 is not between
        // 1 and 64".
        require(value in min..max) { "$value is not between $min and $max" }
        value
    }

}
