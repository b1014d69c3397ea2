/*
 * The success state, holding the plugin home whose sections render.
 */
package unnamed

import com.quavato.plus.plugin.api.PluginHome

data class HomeContentLoaded(val home: PluginHome) : HomeContent
