// Stand-in for the Bukkit server: an event about an entity.
package org.bukkit.event.entity

import org.bukkit.entity.Entity
import org.bukkit.event.Event

abstract class EntityEvent(val entity: Entity) : Event()
