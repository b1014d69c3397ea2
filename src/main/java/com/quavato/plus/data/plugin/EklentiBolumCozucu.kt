/*
 * Resolves an episode stream through the plugin that owns the source. The plugin id is taken from
 * kaynakId and the extractor is looked up, then resolveStream runs on the IO dispatcher and its
 * result is mapped to EpisodeStreamData. A missing plugin, blank input, an empty stream URL or any
 * thrown error all end in null.
 */
package com.quavato.plus.data.plugin

import android.util.Log
import com.quavato.plus.data.model.EpisodeStreamData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Oynaticiya verilen bolum kimligini kaynagin eklentisiyle cozer. */
class EklentiBolumCozucu(private val pluginManager: PluginManager) {

    suspend fun coz(kaynakId: String, slug: String, bolumKimligi: String): EpisodeStreamData? {
        val pluginId = MediaSourcePolicy.pluginIdCikar(kaynakId) ?: return null
        if (slug.isBlank() || bolumKimligi.isBlank()) return null
        return withContext(Dispatchers.IO) {
            try {
                val extractor = pluginManager.extractorAl(pluginId) ?: return@withContext null
                val akis = extractor.resolveStream(slug, bolumKimligi)
                val veri = PluginMediaMapper.akisa(akis)
                veri.takeIf { it.streamUrl.isNotBlank() }
            } catch (t: Throwable) {
                // Only the exception's class name is logged, not its message.
                Log.w(TAG, "bolum akisi cozulemedi: ${t.javaClass.simpleName}")
                null
            }
        }
    }

    private companion object {
        const val TAG = "QuavatoPlugin"
    }
}
