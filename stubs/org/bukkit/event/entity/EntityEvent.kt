// Stand-in for the Bukkit server.
package org.bukkit.event.entity

import org.bukkit.entity.Entity
import org.bukkit.event.Event

abstract class EntityEvent(val entity: Entity) : Event()
