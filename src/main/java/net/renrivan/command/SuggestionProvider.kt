/*
 * Lets a suggestion block read the current command context and offer number or text completions.
 */
package net.renrivan.command

interface SuggestionProvider {

    val context: CommandContext

    fun suggest(value: Int)

    fun suggest(text: String)

}
