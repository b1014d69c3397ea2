package testeklenti

import com.quavato.plus.plugin.api.PluginDetail
import com.quavato.plus.plugin.api.PluginEpisode
import com.quavato.plus.plugin.api.PluginHome
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginManifest
import com.quavato.plus.plugin.api.PluginMedia
import com.quavato.plus.plugin.api.PluginSeason
import com.quavato.plus.plugin.api.PluginStream
import com.quavato.plus.plugin.api.PluginStreamType
import com.quavato.plus.plugin.api.QuavaToExtractor

/**
 * A small plugin for the tests: TestPluginJar packs this package's classes (renamed into package
 * ornek) with their plugin.json, so the app loads it from the jar alone. One film and one series;
 * streams point at the loopback's discard port and are never fetched.
 */
class OrnekEklenti : QuavaToExtractor {
    override val manifest = PluginManifest("ornek.eklenti", "Örnek Eklenti", 1, apiVersion = 1, mainClass = javaClass.name)

    private val film = PluginMedia("ornek-film", "Örnek Film", rating = 7.5, year = 2020, type = "movie")
    private val dizi = PluginMedia("ornek-dizi", "Örnek Dizi", type = "series")

    override suspend fun home() = PluginHome(listOf(PluginHomeSection("trend_filmler", "Trend Filmler", listOf(film, dizi))))

    override suspend fun search(query: String) = listOf(film, dizi).filter { it.title.contains(query, ignoreCase = true) }

    override suspend fun detail(id: String) = when (id) {
        film.id -> PluginDetail(id, film.title, description = "Bir örnek film.", type = "movie", genres = listOf("Dram"))
        dizi.id -> PluginDetail(id, dizi.title, type = "series")
        else -> null
    }

    override suspend fun episodes(id: String) =
        if (id == dizi.id) listOf(PluginSeason(1, listOf(PluginEpisode("b1", 1, "Pilot"), PluginEpisode("b2", 2)))) else emptyList()

    override suspend fun resolveStream(id: String, episodeId: String?) =
        PluginStream("http://127.0.0.1:9/$id${episodeId?.let { "/$it" } ?: ""}.m3u8", PluginStreamType.M3U8)
}

/** A plugin whose main class is not an extractor. */
class BozukEklenti
