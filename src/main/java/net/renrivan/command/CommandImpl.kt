/*
 * Holds a command tree in which each node is either a literal (type null) or an argument (type
 * set), and runs or completes command lines by walking that tree. A walk consumes the words in
 * order. It stores each parsed argument under its node name in a fresh Context, and executors and
 * suggestions read the values back from there.
 */
package net.renrivan.command

import org.bukkit.command.CommandSender

class CommandImpl(name: String, val type: ArgumentType<*>? = null) : org.bukkit.command.Command(name), LiteralCommand, ArgumentCommand {

    val children = mutableListOf<CommandImpl>()
    var requirement: (CommandSender) -> Boolean = { true }
    var executor: (CommandContext.() -> Unit)? = null
    var suggestion: SuggestionProvider.() -> Unit = {}

    override fun Requirement(requirement: (CommandSender) -> Boolean) {
        this.requirement = requirement
    }

    override fun Literal(name: String, literal: LiteralCommand.() -> Unit) {
        children += CommandImpl(name).apply(literal)
    }

    override fun <T, A : ArgumentType<T>> Argument(name: String, argumentType: A, argument: ArgumentCommand.((CommandContext.() -> T)) -> Unit) {
        // The block receives a getter, not a value: it needs a CommandContext and reads whatever
        // walk stored under this name during that run.
        children += CommandImpl(name, argumentType).also { it.argument { get(name, argumentType) } }
    }

    override fun Executor(context: CommandContext.() -> Unit) {
        executor = context
    }

    override fun Suggestion(suggestion: SuggestionProvider.() -> Unit) {
        this.suggestion = suggestion
    }

    override fun execute(sender: CommandSender, commandLabel: String, args: Array<String>): Boolean {
        // Parse and lookup failures stop here: the exception message goes to the sender, and true
        // is still returned.
        val (node, context) = runCatching { walk(sender, args.toList()) }.getOrElse { sender.sendMessage("${it.message}"); return true }
        // A walk that ends on a node without an executor, such as "give item", reports Incomplete
        // command.
        node.executor?.invoke(context) ?: sender.sendMessage("Incomplete command")
        return true
    }

    override fun tabComplete(sender: CommandSender, alias: String, args: Array<String>): List<String> {
        // The last word is the one being typed, so only the words before it are walked; an unknown
        // earlier word gives no suggestions.
        val (node, context) = runCatching { walk(sender, args.dropLast(1)) }.getOrElse { return listOf() }
        node.visibleChildren(sender).forEach { if (it.type == null) context.suggest(it.name) else it.suggestion(context) }
        return context.suggestions.filter { it.startsWith(args.last()) }
    }

    private fun visibleChildren(sender: CommandSender) = children.filter { it.requirement(sender) }

    private fun walk(sender: CommandSender, words: List<String>): Pair<CommandImpl, Context> {
        val context = Context(sender)
        var node = this
        for (word in words) {
            val children = node.visibleChildren(sender)
            // A literal match wins, so a word equal to a literal name never reaches an argument
            // sibling; among several argument siblings only the first is ever used.
            node = requireNotNull(children.find { it.type == null && it.name == word } ?: children.find { it.type != null }) { "Unknown argument: $word" }
            node.type?.let { context.values[node.name] = it.parse(word) }
        }
        return node to context
    }

    class Context(override val sender: CommandSender) : CommandContext, SuggestionProvider {

        val values = mutableMapOf<String, Any?>()
        val suggestions = mutableListOf<String>()

        override val context = this

        override fun <T, A : ArgumentType<T>> get(name: String, argumentType: A) = values[name] as T

        override fun suggest(value: Int) = suggest("$value")

        override fun suggest(text: String) {
            suggestions += text
        }

    }

}
