/*
 * Context for a trigger: a target entity and an optional item.
 */
package net.renrivan.skills.api.trigger

import org.bukkit.entity.LivingEntity
import org.bukkit.inventory.ItemStack

interface TriggerEnvironment {

    val target: LivingEntity

    val itemStack: ItemStack?

}
