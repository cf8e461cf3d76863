/*
 * Registers skills and triggers by namespaced key and keeps one skill container per entity UUID.
 * When a trigger made by registerTrigger fires, it looks up the target's container and runs the
 * passive skill only if that skill lists this very trigger object; without a passive skill,
 * nothing happens.
 */
package net.renrivan.skills

import java.util.UUID
import net.renrivan.skills.api.*
import net.renrivan.skills.api.trigger.*
import org.bukkit.NamespacedKey
import org.bukkit.entity.LivingEntity

class SkillManagerImpl : SkillManager {

    private val skills = mutableMapOf<NamespacedKey, Skill>()
    private val triggers = mutableMapOf<NamespacedKey, Trigger>()
    private val containers = mutableMapOf<UUID, SkillContainer>()

    override fun registerSkill(key: NamespacedKey, skill: Skill) {
        skills[key] = skill
    }

    override fun hasSkill(key: NamespacedKey) = key in skills

    override fun getSkill(key: NamespacedKey) = skills.getValue(key)

    /**
     * Returns the live map, so callers can change the registry through it.
     */
    override fun getSkills() = skills

    /**
     * Registering a key again stores a new, unequal trigger, so skills that still list the earlier
     * one stop matching.
     */
    override fun registerTrigger(key: NamespacedKey): Trigger = object : Trigger {
        override fun trigger(environment: TriggerEnvironment) {
            getSkillContainer(environment.target).passiveSkill?.takeIf { this in it.getTriggers() }?.trigger(environment.target, environment.itemStack)
        }
    }.also { triggers[key] = it }

    override fun hasTrigger(key: NamespacedKey) = key in triggers

    override fun getTrigger(key: NamespacedKey) = triggers.getValue(key)

    override fun getTriggers() = triggers

    override fun getSkillContainer(entity: LivingEntity) = containers.getOrPut(entity.uniqueId) { SkillContainerImpl() }

}

class SkillContainerImpl : SkillContainer {

    override var passiveSkill: PassiveSkill? = null

    /**
     * Empty slots and slots set to null both read as null.
     */
    private val skills = mutableMapOf<SkillSlot, Skill?>()

    override fun hasPassiveSkill() = passiveSkill != null

    override fun getSkill(slot: SkillSlot) = skills[slot]

    override fun setSkill(slot: SkillSlot, skill: Skill?) {
        skills[slot] = skill
    }

    override fun hasSkill(slot: SkillSlot) = skills[slot] != null

}
