/*
 * Base skill with an id, cooldown and mana cost.
 */
package net.renrivan.skills.api

import org.bukkit.entity.LivingEntity
import org.bukkit.inventory.ItemStack

abstract class Skill(val id: String, val cooldown: Double, val manaCost: Int) {

    /**
     * The item may be null.
     */
    abstract fun trigger(commander: LivingEntity, skillItem: ItemStack?)

}
