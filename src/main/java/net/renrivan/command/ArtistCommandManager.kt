/*
 * Builds literal command trees from a DSL block, registers them under a prefix string, and exposes
 * the argument type factories.
 */
package net.renrivan.command

interface ArtistCommandManager {

    fun registerCommand(prefix: String, command: LiteralCommand)

    fun createCommand(name: String, literal: LiteralCommand.() -> Unit): LiteralCommand

    val argumentManager: ArgumentManager

}
