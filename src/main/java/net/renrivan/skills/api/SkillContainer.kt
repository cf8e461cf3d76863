/*
 * Holds one optional passive skill and an optional skill for each slot.
 */
package net.renrivan.skills.api

interface SkillContainer {

    var passiveSkill: PassiveSkill?

    fun hasPassiveSkill(): Boolean

    fun getSkill(slot: SkillSlot): Skill?

    fun setSkill(slot: SkillSlot, skill: Skill?)

    fun hasSkill(slot: SkillSlot): Boolean

}
