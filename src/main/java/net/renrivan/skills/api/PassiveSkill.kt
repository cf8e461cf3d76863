/*
 * Adds to the base skill a list of triggers the subclass supplies.
 */
package net.renrivan.skills.api

import net.renrivan.skills.api.trigger.Trigger

abstract class PassiveSkill(id: String, cooldown: Double, manaCost: Int) : Skill(id, cooldown, manaCost) {

    abstract fun getTriggers(): List<Trigger>

}
