/*
 * Implements PluginTercih over PreferenceManager: acikOlanlar suspends for the first value of
 * pluginAcikFlow, and setAcik passes each change straight to setPluginAcik.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.data.local.PreferenceManager
import kotlinx.coroutines.flow.first

/** [PluginTercih]in [PreferenceManager] tabanli gercegi. */
class DataStorePluginTercih(private val preferenceManager: PreferenceManager) : PluginTercih {
    override suspend fun acikOlanlar(): Set<String> = preferenceManager.pluginAcikFlow.first()
    override suspend fun setAcik(pluginId: String, acik: Boolean) {
        preferenceManager.setPluginAcik(pluginId, acik)
    }
}
