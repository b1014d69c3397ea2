package com.quavato.plus.data.plugin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Dış repodaki eklenti kataloğunun üst sarmalayıcısı. Beklenen dosya formatı:
 *
 * {
 *   "schemaVersion": 1,
 *   "plugins": [ { ...PluginCatalogEntry... }, ... ]
 * }
 */
data class PluginCatalog(
    @JsonName("schemaVersion")
    val schemaVersion: Int = 0,
    @JsonName("plugins")
    val plugins: List<PluginCatalogEntry> = emptyList(),
)
