/*
 * Enabling builds new element, skill, command and protocol managers and keeps them in static
 * fields that all other code reads. Reading a field before onEnable throws. Enabling again
 * discards every earlier registration.
 */
package net.renrivan

import net.renrivan.command.*
import net.renrivan.elements.*
import net.renrivan.elements.api.*
import net.renrivan.protocol.*
import net.renrivan.skills.*
import net.renrivan.skills.api.*
import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

class ArtistPlugin : JavaPlugin() {

    override fun onEnable() {
        elementManager = ElementManagerImpl()
        skillManager = SkillManagerImpl()
        commandManager = ArtistCommandManagerImpl()
        protocolManager = ProtocolManagerImpl().also { Bukkit.getPluginManager().registerEvents(it, this) }
    }

    companion object {
        lateinit var elementManager: ElementManager
        lateinit var skillManager: SkillManager
        lateinit var commandManager: ArtistCommandManager
        lateinit var protocolManager: ProtocolManager
    }

}
