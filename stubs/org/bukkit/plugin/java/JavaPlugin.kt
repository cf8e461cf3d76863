// Stand-in for the Bukkit server: the base of a plug-in's main class.
package org.bukkit.plugin.java

import org.bukkit.plugin.Plugin

abstract class JavaPlugin : Plugin {
    open fun onEnable() {}
}
