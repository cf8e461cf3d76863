package net.renrivan

import org.bukkit.plugin.java.JavaPlugin

class ArtistPlugin : JavaPlugin() {

    override fun onEnable() {
    }

}
