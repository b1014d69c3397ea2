/*
 * Pure unit tests for the policies and the mapper that turn plugin API objects into app models.
 * They cover the update decision, the media source list built from installed plugins, and the
 * stream, media, detail and episode mapping. The inline extractor is a stub: the tests only need
 * it as a non-null map value, and resolveStream throws if it is ever reached.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.data.model.AkisTipi
import com.quavato.plus.data.model.AudioTrackItem
import com.quavato.plus.data.model.StreamHeaders
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.plugin.api.PluginAudioTrack
import com.quavato.plus.plugin.api.PluginDetail
import com.quavato.plus.plugin.api.PluginEpisode
import com.quavato.plus.plugin.api.PluginHome
import com.quavato.plus.plugin.api.PluginManifest
import com.quavato.plus.plugin.api.PluginMedia
import com.quavato.plus.plugin.api.PluginSeason
import com.quavato.plus.plugin.api.PluginStream
import com.quavato.plus.plugin.api.PluginStreamType
import com.quavato.plus.plugin.api.PluginSubtitle
import com.quavato.plus.plugin.api.QuavaToExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PluginMappingTest {
    private val extractor = object : QuavaToExtractor {
        override val manifest = PluginManifest("a", "A")
        override suspend fun home() = PluginHome()
        override suspend fun search(query: String) = emptyList<PluginMedia>()
        override suspend fun detail(id: String): PluginDetail? = null
        override suspend fun episodes(id: String) = emptyList<PluginSeason>()
        override suspend fun resolveStream(id: String, episodeId: String?) = error("-")
    }

    /**
     * Only the id, display name and enabled flag vary between test plugins; the other fields are
     * fixed.
     */
    private fun eklenti(id: String, acik: Boolean = true, ad: String = id) = KuruluEklenti(id, ad, 1, 1, "a.B", null, acik, 0)

    @Test
    fun updateDecision() {
        // The cases are read by position. With the last flag false, nothing is needed. Equal first
        // and second values need nothing. A step of one with equal third and fourth values updates
        // on its own (5,4,1,1). A step of two asks for confirmation (6,4). Differing third and
        // fourth values also ask for confirmation (5,4,2,1).
        val k = PluginUpdatePolicy::karar
        assertEquals(PluginGuncelleKarari.GerekliDegil, k(5, 4, 2, 1, false))
        assertEquals(PluginGuncelleKarari.GerekliDegil, k(4, 4, 2, 1, true))
        assertEquals(PluginGuncelleKarari.OtomatikGuncelle, k(5, 4, 1, 1, true))
        assertEquals(PluginGuncelleKarari.OnayGerekli("Büyük sürüm atlama"), k(6, 4, 1, 1, true))
        assertEquals(PluginGuncelleKarari.OnayGerekli("Sözleşme sürümü değişmiş"), k(5, 4, 2, 1, true))
        // kullaniciMesaji wraps the reason in a fixed Turkish sentence and appends a period.
        assertEquals("Eklenti güncellemesi var. X.", PluginGuncelleKarari.OnayGerekli("X").kullaniciMesaji())
    }

    @Test
    fun mediaSourcesFromEnabledPlugins() {
        // Of the two enabled entries sharing id a, only the first one (İlk) survives. The disabled
        // entry and the one whose extractor is null give no source. Source ids get the prefix
        // eklenti:.
        val kaynaklar = MediaSourcePolicy.kaynaklariKur(
            listOf(eklenti("a", ad = "İlk"), eklenti("a", ad = "İkinci"), eklenti("kapali", acik = false), eklenti("yuklenemeyen")),
            mapOf("a" to extractor, "kapali" to extractor, "yuklenemeyen" to null),
        )
        assertEquals(listOf("eklenti:a" to "İlk"), kaynaklar.map { it.id to it.ad })
        // A selection no longer in the list falls back to the first source. With no sources, the
        // result is the empty string.
        assertEquals("eklenti:a", MediaSourcePolicy.secimDuzelt("eklenti:gitti", kaynaklar))
        assertEquals("", MediaSourcePolicy.secimDuzelt("x", emptyList()))
        // With a single source, the picker stays hidden.
        assertFalse(MediaSourcePolicy.seciciGorunurMu(kaynaklar))
        assertEquals("a", MediaSourcePolicy.pluginIdCikar("eklenti:a"))
        // pluginIdCikar needs the eklenti: prefix followed by a non-blank rest.
        assertNull(MediaSourcePolicy.pluginIdCikar("eklenti: "))
        assertNull(MediaSourcePolicy.pluginIdCikar("a"))
        // Search is shown for a plugin source id but not for an empty selection.
        assertTrue(MediaSourcePolicy.aramaGorunurMu("eklenti:a"))
        assertFalse(MediaSourcePolicy.aramaGorunurMu(""))
    }

    @Test
    fun streamMapping() {
        // The input has a padded URL, quality 0, mixed-case header names, a blank header name, a
        // separate referer and three subtitles, to exercise trimming and header normalising.
        val akis = PluginStream(
            url = " https://s/a.mpd ", type = PluginStreamType.DASH, quality = 0,
            headers = mapOf("user-agent" to " UA ", "REFERER" to "https://eski", "X" to "1", " " to "bos"),
            referer = " https://r ",
            subtitles = listOf(PluginSubtitle(" https://s/tr.vtt ", "tr", " "), PluginSubtitle(" ", "en", "EN"), PluginSubtitle("u", " ", null)),
            audioTracks = listOf(PluginAudioTrack("https://s/a", "de", "Deutsch")),
        )
        val veri = PluginMediaMapper.akisa(akis)
        assertEquals("https://s/a.mpd", veri.streamUrl)
        assertEquals(AkisTipi.DASH, veri.streamType)
        // Quality 0 maps to null, while kalite keeps a positive value such as 5 unchanged.
        assertNull(veri.streamQuality)
        // user-agent is moved out into the trimmed user agent field. The REFERER header is
        // replaced by the trimmed referer field under the name Referer. X stays, and the
        // blank-named header is dropped.
        assertEquals(StreamHeaders(mapOf("X" to "1", "Referer" to "https://r"), "UA"), veri.streamHeaders)
        // A blank subtitle name falls back to its language; no URL, or no name at all, drops it.
        assertEquals(listOf(SubtitleItem("tr", "tr", "https://s/tr.vtt")), veri.subtitles)
        assertEquals(listOf(AudioTrackItem("de", "Deutsch", "https://s/a")), veri.audioTracks)
        assertEquals(5, PluginAkisPolicy.kalite(5))
    }

    @Test
    fun mediaDetailAndEpisodeMapping() {
        // The slug is trimmed, a blank poster and an empty overview become null, and type Movie is
        // lowercased.
        val medya = PluginMediaMapper.medyaya(PluginMedia(" m1 ", "Film", " ", 7.5, 2020, "", "Movie"))
        assertEquals(listOf("m1", null, null, "movie"), listOf(medya.slug, medya.poster, medya.overview, medya.type))
        // Any type other than a movie, here anime, maps to series.
        assertEquals("series", PluginMediaMapper.medyaya(PluginMedia("d", "Dizi", type = "anime")).type)

        // Season 2 appears twice and its episodes are out of order. Keys come out as season
        // numbers in ascending string form, and episodes are sorted by number with trimmed ids.
        val sezonlar = PluginMediaMapper.sezonHaritasi(listOf(
            PluginSeason(2, listOf(PluginEpisode("e2", 2, "İkinci"), PluginEpisode(" e1 ", 1, null))),
            PluginSeason(1, listOf(PluginEpisode("x", 1, null))),
            PluginSeason(2, listOf(PluginEpisode("tekrar", 9, null))),
        ))
        assertEquals(listOf("1", "2"), sezonlar.keys.toList())
        // Only the first season 2 is kept, so the later one's "tekrar" episode is absent.
        assertEquals(listOf("e1" to 1, "e2" to 2), sezonlar.getValue("2").map { it.url to it.episode })
        assertEquals("İkinci", sezonlar.getValue("2")[1].title)
        // Counter-like or over-long episode titles are dropped.
        assertEquals(listOf(null, null, "A•B"), listOf("12 • 2023 • HD", "x".repeat(41), " A•B ").map(PluginDetailPolicy::bolumBasligi))
        // The first season is the lowest key, 1, even though season 2 came first in the input.
        assertEquals(1, PluginMediaMapper.ilkSezon(sezonlar))

        val detay = PluginMediaMapper.detaya(PluginDetail("d", "Dizi", genres = listOf(" Dram ", " ")), sezonlar)
        assertEquals(PluginDetailPolicy.ACIKLAMA_YOK, detay.description)
        // Three is the two episodes of season 2 plus the one of season 1. The dropped duplicate
        // season adds nothing.
        assertEquals(3, detay.totalEpisodes)
        assertEquals(listOf("Dram"), detay.genres)
        assertNull(detay.streamUrl)
        // With no season map, the detail's own totalEpisodes of 8 is kept.
        assertEquals(8, PluginMediaMapper.detaya(PluginDetail("d", "D", totalEpisodes = 8), null).totalEpisodes)
    }
}
