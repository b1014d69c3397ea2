package com.quavato.plus.data.plugin

import com.quavato.plus.data.model.AkisTipi
import com.quavato.plus.data.model.AudioTrackItem
import com.quavato.plus.data.model.StreamHeaders
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.plugin.api.PluginStream
import com.quavato.plus.plugin.api.PluginStreamType

/**
 * Eklentinin döndürdüğü ham çözünürlüklerin, altyazı / ses parçalarının ve başlıkların
 * uygulamanın mevcut modellerine normalize edilmesini (Policy) barındırır.
 */
object PluginAkisPolicy {

    const val BASLIK_USER_AGENT = "User-Agent"
    const val BASLIK_REFERER = "Referer"

    /**
     * Bir akışın başlıklarını [StreamHeaders]'a çevirir.
     *  - `User-Agent` başlığı (büyük/küçük harf fark etmeksizin) ayrıştırılıp [StreamHeaders.userAgent]'a taşınır.
     *  - Başlıklardaki `Referer` kayıtları atılır; ayrı `referer` alanı doluysa `Referer` olarak eklenir.
     */
    fun basliklari(akis: PluginStream): StreamHeaders {
        var userAgent: String? = null
        val headers = LinkedHashMap<String, String>()
        for ((anahtar, deger) in akis.headers) {
            val ad = anahtar.trim()
            val d = deger.trim()
            // A header with a blank name or value is skipped entirely.
            if (ad.isEmpty() || d.isEmpty()) continue
            when {
                // User-Agent stays out of the map. If it appears more than once, the last value
                // wins.
                ad.equals(BASLIK_USER_AGENT, ignoreCase = true) -> userAgent = d
                else -> headers[ad] = d
            }
        }
        // Any Referer key in the map, whatever its case, is dropped, so only the separate referer
        // field can set it. When that field is blank, no Referer is sent. The keys are filtered
        // into a new list first, so removing them while iterating is safe.
        headers.keys.filter { it.equals(BASLIK_REFERER, ignoreCase = true) }.forEach { headers.remove(it) }
        // Ayrı `referer` alanı doluysa onu başlığa ekle.
        val ayriReferer = akis.referer?.trim().orEmpty()
        if (ayriReferer.isNotEmpty()) {
            headers[BASLIK_REFERER] = ayriReferer
        }
        return StreamHeaders(headers = headers, userAgent = userAgent)
    }

    /** [EN_KUCUK_KALITE]'den küçük ya da null olan kaliteyi null'a çevirir. */
    fun kalite(kalite: Int?): Int? = kalite?.takeIf { it >= EN_KUCUK_KALITE }

    /** Eklentinin altyazı adaylarını model değerine çevirir; boş URL'leri ve boş adları eler. */
    fun altyazilar(akis: PluginStream): List<SubtitleItem> =
        akis.subtitles.mapNotNull { p ->
            val url = p.url.trim()
            if (url.isEmpty()) null
            else SubtitleItem(
                language = p.language.trim(),
                name = etiket(p.name, p.language),
                vtt_url = url,
            )
        }.filter { it.name.isNotEmpty() }

    fun sesParcalari(akis: PluginStream): List<AudioTrackItem> =
        akis.audioTracks.mapNotNull { p ->
            val url = p.url.trim()
            if (url.isEmpty()) null
            else AudioTrackItem(
                language = p.language.trim(),
                name = etiket(p.name, p.language),
                url = url,
            )
        }.filter { it.name.isNotEmpty() }

    /**
     * The when is exhaustive, so a new stream type will not compile until it is mapped here.
     */
    fun tipi(tip: PluginStreamType): AkisTipi = when (tip) {
        PluginStreamType.M3U8 -> AkisTipi.M3U8
        PluginStreamType.MP4 -> AkisTipi.MP4
        PluginStreamType.DASH -> AkisTipi.DASH
    }

    /**
     * Falls back to the language when the name is blank. If both are blank, the empty label
     * removes the item.
     */
    private fun etiket(ad: String?, dilIpucu: String): String =
        ad?.trim()?.takeIf { it.isNotEmpty() } ?: dilIpucu.trim()

    /** [kalite] için kabul edilen en küçük değer. */
    const val EN_KUCUK_KALITE = 1
}
