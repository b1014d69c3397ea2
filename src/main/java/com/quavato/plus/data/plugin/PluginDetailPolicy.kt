/*
 * Normalizes plugin detail data for display. It supplies a fallback description, maps free-form
 * type strings to movie or series, trims ids, filters out episode titles that look like counters,
 * and prefers a fresh poster over a stored one. Every function is independent and has no state.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.PluginDetail

/**
 * Plugin detay akışının davranış kuralları. Saf Kotlin (Android bağımlılığı yok).
 */
object PluginDetailPolicy {

    const val TUR_FILM = "movie"
    const val TUR_SERIES = "series"
    const val VARSAYILAN_SEZON = 1
    /**
     * The default kind is movie, matching tur, which maps an empty type to movie.
     */
    const val VARSAYILAN_TUR = TUR_FILM

    const val ACIKLAMA_YOK = "Bu içerik için açıklama yok."

    /** Bölüm başlığının üst sınırı; üzeri başlık sayılmaz. */
    private const val BASLIK_UST_LIMIT = 40

    /**
     * Bölüm başlığı sayılmayan ayraç desenleri — "numara • A • B" gibi sayaç
     * satırlarını yakalar.
     */
    private val AYIRACLAR = listOf(" • ", " · ", " | ")

    /** Boş değilse kırpılmış açıklama, yoksa [ACIKLAMA_YOK]. */
    fun aciklama(detay: PluginDetail): String =
        detay.description?.trim()?.takeIf { it.isNotBlank() } ?: ACIKLAMA_YOK

    /**
     * Null, "", "Movie" and " movie " all count as film, and "tv" does not.
     */
    fun filmMi(tip: String?): Boolean = tur(tip) == TUR_FILM

    // Boş tür ya da harf büyüklüğü yok sayılarak "movie" film sayılır; kalan her şey dizidir.
    fun tur(tip: String?): String {
        val t = tip?.trim().orEmpty()
        // Any non-empty value other than movie becomes series; for example, "anime" and "show"
        // both map to series.
        return if (t.isEmpty() || t.equals(TUR_FILM, ignoreCase = true)) TUR_FILM else TUR_SERIES
    }

    fun id(kimlik: String): String = kimlik.trim()

    /**
     * Bölüm başlığını kırpar; uygun değilse null döner.
     *
     * Reddedilen haller:
     *  - boş / null,
     *  - [BASLIK_UST_LIMIT]'ten uzun,
     *  - içinde bir [AYIRACLAR] ayracı geçen.
     */
    fun bolumBasligi(baslik: String?): String? {
        val t = baslik?.trim().orEmpty()
        // Length counts trimmed UTF-16 chars, so 40 passes and 41 is rejected.
        if (t.isEmpty() || t.length > BASLIK_UST_LIMIT) return null
        // Separators must have spaces on both sides, so "12 • 2023 • HD" is rejected while "A•B"
        // is kept.
        return if (AYIRACLAR.any { it in t }) null else t
    }

    /**
     * Boş değilse güncel posteri, yoksa kayıtlı posteri döndürür.
     */
    fun guncelPoster(guncel: String?, kayitli: String?): String? =
        guncel?.takeIf { it.isNotBlank() } ?: kayitli
}
