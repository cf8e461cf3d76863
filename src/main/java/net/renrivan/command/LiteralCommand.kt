/*
 * Marks fixed-word command nodes. It adds nothing beyond the shared Command building methods.
 */
package net.renrivan.command

interface LiteralCommand : Command {

}
