/*
 * A plugin's home page as ordered sections, which is empty when the plugin offers none.
 */
package com.quavato.plus.plugin.api

data class PluginHome(val sections: List<PluginHomeSection> = emptyList())
