package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.QuavaToExtractor

/**
 * Oynatıcı kaynak seçicisi ve kaynak listesinin saf kuralları.
 */
object MediaSourcePolicy {

    /** En az bir kaynağın extractor'ı varsa arama gösterilir. */
    fun aramaGorunurMu(kaynaklar: List<MediaKaynak>): Boolean =
        kaynaklar.any { it.extractor != null }

    /** True = dinamik sunucu seçici gösterilir; false = tek kaynak otomatik uygulanır. */
    fun seciciGorunurMu(kaynaklar: List<MediaKaynak>): Boolean = kaynaklar.size > 1

    /** Seçim tutarlı kalsın: mevcut seçim hâlâ listede ise onu, değilse ilk kaynağı döndür. */
    fun secimDuzelt(seciliId: String, kaynaklar: List<MediaKaynak>): String =
        if (kaynaklar.any { it.id == seciliId }) seciliId else (kaynaklar.firstOrNull()?.id ?: "")

    /** Seçili kaynak bir eklenti kaynağıysa arama gösterilir. */
    fun aramaGorunurMu(seciliId: String): Boolean = seciliId.isNotBlank() && seciliId.startsWith(EKLENTI_ONEKI)

    /**
     * Used by eklentiKaynakId, pluginIdCikar and aramaGorunurMu, so ids built here must keep this
     * prefix.
     */
    const val EKLENTI_ONEKI = "eklenti:"

    /**
     * For example, pluginId "abc" gives "eklenti:abc", and pluginIdCikar turns it back into "abc".
     */
    fun eklentiKaynakId(pluginId: String): String = "$EKLENTI_ONEKI$pluginId"

    /** Bir kaynak id'sinden bağlı pluginId'yi çözer (yalnız `eklenti:` önekliler). */
    fun pluginIdCikar(kaynakId: String): String? {
        if (!kaynakId.startsWith(EKLENTI_ONEKI)) return null
        // Strips only one prefix, so "eklenti:eklenti:x" yields "eklenti:x".
        val id = kaynakId.removePrefix(EKLENTI_ONEKI)
        // "eklenti:" with nothing or only spaces after it yields null, never an empty id.
        return id.ifBlank { null }
    }

    /**
     * Açık eklentilerden ve yüklenen extractor haritasından kaynak listesi kurar.
     * `yuklenen`, pluginId→extractor eşlemesidir; extractor'ı olmayan eklenti
     * için kaynak üretilmez. `acik=false` satırlar ve yinelenen pluginId'ler atlanır.
     */
    fun kaynaklariKur(
        acik: List<KuruluEklenti>,
        yuklenen: Map<String, QuavaToExtractor?>,
    ): List<MediaKaynak> = acik.asSequence()
        .filter { it.acik }
        .distinctBy { it.pluginId }
        .mapNotNull { eklenti ->
            val extractor = yuklenen[eklenti.pluginId] ?: return@mapNotNull null
            // The extractor is non-null here, and the first enabled row wins for a duplicate
            // pluginId.
            MediaKaynak(
                id = eklentiKaynakId(eklenti.pluginId),
                ad = eklenti.ad,
                ikonUrl = eklenti.ikonUrl,
                tur = MediaKaynakTuru.EKLENTI,
                extractor = extractor,
            )
        }
        .toList()
}
