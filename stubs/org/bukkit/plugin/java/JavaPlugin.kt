// Stand-in for the Bukkit server.
package org.bukkit.plugin.java

import org.bukkit.plugin.Plugin

/**
 * Constructible anywhere here; Bukkit's requires its plugin class loader.
 */
abstract class JavaPlugin : Plugin {
    open fun onEnable() {}
}
