package net.renrivan

import net.renrivan.elements.ElementManagerImpl
import net.renrivan.elements.api.ElementManager
import org.bukkit.plugin.java.JavaPlugin

class ArtistPlugin : JavaPlugin() {

    override fun onEnable() {
        elementManager = ElementManagerImpl()
    }

    companion object {
        lateinit var elementManager: ElementManager
    }

}
