/*
 * Sample plugin whose resolveStream always fails by throwing through error("kullanilamaz"), while
 * home returns an empty PluginHome, search and episodes return empty lists, and detail returns
 * null. The object is private, so ornek is reachable only within this file.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.PluginHome
import com.quavato.plus.plugin.api.PluginManifest
import com.quavato.plus.plugin.api.PluginStream
import com.quavato.plus.plugin.api.QuavaToExtractor

/** Akis cozumu her zaman hata veren ornek (bozuk) eklenti. */
private object BozukKaynak {
    val ornek: QuavaToExtractor = object : QuavaToExtractor {
        override val manifest = PluginManifest("bozuk.kaynak", "Bozuk Kaynak")
        override suspend fun home(): PluginHome = PluginHome()
        override suspend fun search(query: String) = emptyList<Nothing>()
        override suspend fun detail(id: String): Nothing? = null
        override suspend fun episodes(id: String) = emptyList<Nothing>()
        override suspend fun resolveStream(id: String, episodeId: String?): PluginStream =
            error("kullanilamaz")
    }
}
