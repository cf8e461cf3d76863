/*
 * Lets argument nodes set up tab completion through a block run on a SuggestionProvider.
 */
package net.renrivan.command

interface ArgumentCommand : Command {

    fun Suggestion(suggestion: SuggestionProvider.() -> Unit)

}
