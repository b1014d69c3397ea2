package com.quavato.plus.data.model

/**
 * Yerel izlenme ilerlemesi kaydı: içerik kimliği, sezon/bölüm, konum ve süre
 * bilgisini ve kaydı getiren kaynağın kimliğini taşır.
 */
data class MediaProgress(
    /** İçerik slug'ı */
    val slug: String = "",
    val title: String = "",
    val poster: String? = null,
    val isMovie: Boolean = false,
    /** Dizilerde sezon/bölüm; filmlerde 0 */
    val season: Int = 0,
    val episode: Int = 0,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    /** Güncellenme zamanı */
    val updatedAt: Long = 0L,
    /** Bu kaydı getiren kaynağın kimliği */
    val kaynakId: String = ""
) {
    /**
     * Diziler: "S1 · B3" · Filmler: "FİLM"
     */
    val episodeLabel: String
        get() = if (isMovie) "FİLM" else "S$season · B$episode"

    /** Kayıt anahtarı: filmde "slug#movie", dizide "slug#sezon#bölüm" */
    val progressKey: String
        get() = if (isMovie) "$slug#movie" else "$slug#$season#$episode"

    /** 0f..1f ilerleme oranı (ilerleme çubuğu için) */
    val progressPercent: Float
        get() = if (durationMs <= 0L) 0f else
            (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)

    /** Başlık, poster ve kaynak kimliğini güncel kayıttaki boş olmayan değerlerle değiştirir. */
    fun guncelKimlikle(guncel: MediaProgress): MediaProgress = copy(
        title = guncel.title.ifBlank { title },
        poster = guncel.poster?.takeIf { it.isNotBlank() } ?: poster,
        kaynakId = guncel.kaynakId.ifBlank { kaynakId }
    )

    /** Oran eşiği aşıldıysa veya kalan süre kısaysa bölüm bitmiş sayılır. */
    val isFinished: Boolean
        get() = durationMs > 0L &&
            (progressPercent >= FINISH_RATIO ||
             durationMs - positionMs < FINISH_TAIL_MS)

    /** "X dk kaldı" / "X sn kaldı" etiketi için metin */
    fun remainingText(): String {
        // Without a known duration the remaining time cannot be computed, so no label is shown.
        if (durationMs <= 0L) return ""
        // Clamped at zero so a position past the end never gives a negative count.
        val kalan = (durationMs - positionMs).coerceAtLeast(0L)
        return when {
            // Minutes are truncated, so 150 000 ms left shows "2 dk kaldı". Under a minute it
            // switches to seconds, never below 1, so 400 ms shows "1 sn kaldı".
            kalan / 60_000L >= 1L -> "${kalan / 60_000L} dk kaldı"
            else -> "${(kalan / 1000L).coerceAtLeast(1L)} sn kaldı"
        }
    }

    /** Konum, süre ve zamanı sıfırlayıp verilen kaynak kimliğiyle bağlam kaydı üretir. */
    fun asContext(kaynakId: String): MediaProgress = copy(
        positionMs = 0L,
        durationMs = 0L,
        updatedAt = 0L,
        kaynakId = kaynakId
    )

    /** Konum, süre ve zamanı sıfırlayarak yalnızca içerik/kaynak bağlamını bırakır. */
    fun asContext(): MediaProgress = copy(
        positionMs = 0L,
        durationMs = 0L,
        updatedAt = 0L
    )

    /**
     * Either threshold marks an item finished. With a 1 200 000 ms duration and a 1 150 000 ms
     * position, the ratio is about 0.958, below 0.97, but only 50 000 ms remain, so isFinished is
     * true.
     */
    companion object {
        /** Depoda tutulacak azami kayıt sayısı. */
        const val MAX_ENTRIES = 30

        /** İzleme oranı bu eşiğe ulaşırsa bölüm tamamlanmış sayılır. */
        const val FINISH_RATIO = 0.97f

        /** veya kalan süre 60 sn'den azsa */
        const val FINISH_TAIL_MS = 60_000L
    }
}
