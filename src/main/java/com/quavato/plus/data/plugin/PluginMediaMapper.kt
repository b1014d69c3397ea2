/*
 * Converts plugin API records for media, details, streams, seasons and episodes into the app's own
 * data models. Ids, types, descriptions and stream parts are normalized through PluginDetailPolicy
 * and PluginAkisPolicy, and several optional text fields are trimmed and turned into null when
 * blank. sezonHaritasi builds the season map from bolumu results, and detaya takes that map
 * together with optional stream data from akisa.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.data.model.AkisTipi
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.EpisodeStreamData
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem
import com.quavato.plus.data.model.StreamHeaders
import com.quavato.plus.plugin.api.PluginDetail
import com.quavato.plus.plugin.api.PluginEpisode
import com.quavato.plus.plugin.api.PluginMedia
import com.quavato.plus.plugin.api.PluginSeason
import com.quavato.plus.plugin.api.PluginStream

object PluginMediaMapper {
    /**
     * The third argument is always an empty string, and posterUrl and overview become null when
     * they are blank after trimming.
     */
    fun medyaya(kayit: PluginMedia): MediaItem =
        MediaItem(
            kayit.title,
            PluginDetailPolicy.id(kayit.id),
            "",
            kayit.posterUrl?.trim()?.takeIf(String::isNotBlank),
            kayit.rating,
            kayit.year,
            kayit.overview?.trim()?.takeIf(String::isNotBlank),
            PluginDetailPolicy.tur(kayit.type),
        )

    /**
     * The episode count uses detay.totalEpisodes first, then the sum of all season lists, and
     * otherwise 0; for example, seasons with 3 and 5 episodes give 8. Without akis, the stream
     * fields fall back to null, empty lists, default headers and M3U8.
     */
    fun detaya(
        detay: PluginDetail,
        sezonlar: Map<String, List<EpisodeItem>>?,
        akis: EpisodeStreamData? = null,
    ): MediaDetailData = MediaDetailData(
        detay.title,
        PluginDetailPolicy.id(detay.id),
        detay.posterUrl?.trim()?.takeIf(String::isNotBlank),
        PluginDetailPolicy.aciklama(detay),
        akis?.streamUrl?.trim()?.takeIf(String::isNotBlank),
        null,
        sezonlar,
        detay.totalEpisodes ?: sezonlar?.values?.sumOf { it.size } ?: 0,
        akis?.audioTracks ?: emptyList(),
        akis?.subtitles ?: emptyList(),
        detay.genres.mapNotNull { it.trim().takeIf(String::isNotBlank) },
        akis?.streamHeaders ?: StreamHeaders(),
        akis?.streamQuality,
        akis?.streamType ?: AkisTipi.M3U8,
    )

    /**
     * The URL is only trimmed here; tracks, subtitles, headers, quality and type all come from
     * PluginAkisPolicy.
     */
    fun akisa(akis: PluginStream): EpisodeStreamData = EpisodeStreamData.akis(
        akis.url.trim(),
        PluginAkisPolicy.sesParcalari(akis),
        PluginAkisPolicy.altyazilar(akis),
        PluginAkisPolicy.basliklari(akis),
        PluginAkisPolicy.kalite(akis.quality),
        PluginAkisPolicy.tipi(akis.type),
    )

    /**
     * For duplicate season numbers, only the first entry is kept. Seasons are sorted in ascending
     * order and keyed by their number as a string, and each season's episodes are sorted by
     * episode number.
     */
    fun sezonHaritasi(sezonlar: List<PluginSeason>): Map<String, List<EpisodeItem>> =
        sezonlar
            .distinctBy { it.season }
            .sortedBy { it.season }
            .associate { sezon ->
                sezon.season.toString() to sezon.episodes.sortedBy { it.number }.map { bolum ->
                    bolumu(sezon.season, bolum)
                }
            }

    fun bolumu(sezonNo: Int, bolum: PluginEpisode): EpisodeItem = EpisodeItem(
        sezonNo,
        bolum.number,
        PluginDetailPolicy.bolumBasligi(bolum.title),
        PluginDetailPolicy.id(bolum.id),
    )

    /**
     * Haritanın sayısal sezon anahtarlarından en küçüğü; harita yoksa ya da
     * sayısal anahtar yoksa 1.
     */
    fun ilkSezon(harita: Map<String, List<EpisodeItem>>?): Int =
        harita.orEmpty().keys.mapNotNull(String::toIntOrNull).minOrNull() ?: 1
}
