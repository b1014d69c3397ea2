/*
 * Turns the enabled plugin list into media sources by asking the loader for each plugin's
 * extractor and passing the plugins and the id-to-extractor map to MediaSourcePolicy. The flow
 * variant repeats this on each distinct change signal.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.QuavaToExtractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

// Kurulu ve açık eklentilerden, extractor'ı yüklenebilenleri medya kaynaklarına çevirir.
class MediaSourceRegistry(
    private val acikListesi: suspend () -> List<KuruluEklenti>,
    private val yukleyici: suspend (String) -> QuavaToExtractor?,
    private val degisimAkisi: Flow<Any>
) {
    constructor(
        manager: PluginManager,
        degisimAkisi: Flow<Any>
    ) : this(manager::acikListesi, manager::extractorAl, degisimAkisi)

    suspend fun kaynaklari(): List<MediaKaynak> {
        val eklentiler = acikListesi()
        val extractorlar = HashMap<String, QuavaToExtractor>(eklentiler.size)
        eklentiler.forEach { eklenti ->
            val extractor = yukleyici(eklenti.pluginId) ?: return@forEach
            extractorlar[eklenti.pluginId] = extractor
        }
        return MediaSourcePolicy.kaynaklariKur(eklentiler, extractorlar)
    }

    /**
     * Consecutive equal signals are dropped, so repeats don't trigger a reload, while each
     * remaining signal runs a full kaynaklari pass.
     */
    fun kaynakAkisi(): Flow<List<MediaKaynak>> =
        degisimAkisi
            .distinctUntilChanged()
            .map { kaynaklari() }

    companion object {
        /**
         * Builds an empty registry, whose kaynaklari returns an empty list and whose flow
         * completes without emitting.
         */
        fun bos(): MediaSourceRegistry =
            MediaSourceRegistry(
                acikListesi = { emptyList() },
                yukleyici = { null },
                degisimAkisi = emptyFlow()
            )
    }
}
