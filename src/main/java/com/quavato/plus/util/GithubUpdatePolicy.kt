package com.quavato.plus.util

/**
 * Sürüm mantığının tek yetkilisi. Yalnızca sayı ve metin karşılaştırır.
 *
 * - sürüm kıyası YALNIZCA `latest_version_code` ile yapılır; `latest_version_name` yalnızca gösterilir;
 * - `min_supported_code`'un altındaki cihaz için güncelleme zorunludur;
 * - `is_mandatory=true` ise cihaz `latest_version_code`'a ulaşana dek güncelleme zorunludur.
 */
object GithubUpdatePolicy {

    /** Bu istemcinin anlayabildiği metadata şema sürümü. Farklıysa metadata atlanır. */
    const val DESTEKLENEN_SEMA_SURUMU = 1

    /** İki kontrol arasındaki en kısa süre (ms). */
    const val KONTROL_ARALIGI_MS: Long = 6 * 60 * 60 * 1000L

    /** Güncellemenin neden sunulmadığı. */
    enum class Sebep {
        BELGE_GECERSIZ,
        SEMA_TANIMIYOR,
        KURULAMAZ,
        GUNCEL_DEGIL,
    }

    sealed interface Karar {
        data class Yok(val sebep: Sebep) : Karar
        data class Var(
            val hedefSurumKodu: Int,
            val hedefSurumAdi: String,
            val notlar: String?,
            val boyutBayt: Long,
            val sha256: String,
            val indirmeYolu: String,
            val zorunlu: Boolean,
        ) : Karar
    }

    /**
     * Güncellemenin sunulup sunulmayacağına karar verir.
     * `channel` ve `published_at` karara katılmaz.
     */
    fun karar(
        cihazSurumKodu: Int,
        bilgi: GithubUpdateInfo,
        reddedilenSurumKodu: Int = 0,
        elleKontrol: Boolean = false,
    ): Karar {
        // A missing status defaults to false, so such a document is rejected first.
        if (!bilgi.status) return Karar.Yok(Sebep.BELGE_GECERSIZ)
        if (bilgi.schemaVersion != DESTEKLENEN_SEMA_SURUMU) return Karar.Yok(Sebep.SEMA_TANIMIYOR)

        // Sürüm kodu, SHA-256 veya indirme yolu yoksa güncelleme kurulamaz.
        if (bilgi.latestVersionCode <= 0) return Karar.Yok(Sebep.KURULAMAZ)
        // Whitespace-only values count as missing, and Var receives the trimmed values.
        val hash = bilgi.sha256?.trim().orEmpty()
        val yol = bilgi.downloadPath?.trim().orEmpty()
        if (hash.isEmpty() || yol.isEmpty()) return Karar.Yok(Sebep.KURULAMAZ)

        // Equal codes count as current. Because this comes after the installability checks, a
        // broken document reports KURULAMAZ even when the device is current.
        if (bilgi.latestVersionCode <= cihazSurumKodu) return Karar.Yok(Sebep.GUNCEL_DEGIL)

        // Desteklenen en düşük sürümün altındaysa ya da güncelleme zorunlu işaretlenmişse zorunludur.
        val zorunlu = cihazSurumKodu < bilgi.minSupportedCode ||
            (bilgi.isMandatory && cihazSurumKodu < bilgi.latestVersionCode)

        // Otomatik kontrolde (ne zorunlu ne el-kontrolü) reddedilen sürüm bir daha sorulmaz.
        // El-kontrolünde bu kural DEVREYE GİRMEZ.
        if (!zorunlu && !elleKontrol && reddedilenSurumKodu == bilgi.latestVersionCode) {
            // A declined version reuses GUNCEL_DEGIL, so callers cannot tell it apart from being
            // current.
            return Karar.Yok(Sebep.GUNCEL_DEGIL)
        }

        // A blank name falls back to the code as text, e.g. 42 becomes "42"; size is passed on
        // unchecked.
        return Karar.Var(
            hedefSurumKodu = bilgi.latestVersionCode,
            hedefSurumAdi = bilgi.latestVersionName?.takeIf { it.isNotBlank() } ?: bilgi.latestVersionCode.toString(),
            notlar = bilgi.notes?.takeIf { it.isNotBlank() },
            boyutBayt = bilgi.size,
            sha256 = hash,
            indirmeYolu = yol,
            zorunlu = zorunlu,
        )
    }

    /** Son kontrol pencere içindeyse yeni kontrol atlanır; saf, birim-testlenebilir. */
    fun shouldSkipCheck(sonKontrolMs: Long, simdiMs: Long): Boolean {
        if (sonKontrolMs <= 0) return false          // hiç kontrol yapılmadıysa atlama
        val fark = simdiMs - sonKontrolMs
        if (fark < 0) return false                   // saat geri alınmış; atlama
        // With the last check at 1,000 ms and now at 21,600,999 ms, the difference of 21,599,999
        // is under six hours, so the check is skipped; exactly six hours is not.
        return fark < KONTROL_ARALIGI_MS
    }
}
