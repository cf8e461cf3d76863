/*
 * Registry of skills and triggers keyed by NamespacedKey, which also gives each living entity its
 * skill container.
 */
package net.renrivan.skills.api

import net.renrivan.skills.api.trigger.Trigger
import org.bukkit.NamespacedKey
import org.bukkit.entity.LivingEntity

interface SkillManager {

    fun registerSkill(key: NamespacedKey, skill: Skill)

    fun hasSkill(key: NamespacedKey): Boolean

    fun getSkill(key: NamespacedKey): Skill

    fun getSkills(): Map<NamespacedKey, Skill>

    /**
     * Unlike registerSkill, this takes only a key and returns a Trigger.
     */
    fun registerTrigger(key: NamespacedKey): Trigger

    fun hasTrigger(key: NamespacedKey): Boolean

    fun getTrigger(key: NamespacedKey): Trigger

    fun getTriggers(): Map<NamespacedKey, Trigger>

    fun getSkillContainer(entity: LivingEntity): SkillContainer

}
