package com.quavato.plus.data.model

/**
 * Duyurunun tek seferlik/her açılışta gösterim kararı ve metin gövdesinin
 * ortalanıp ortalanmayacağı kuralı; Android'e bağlı değil.
 */
object DuyuruPolicy {
    const val ORTALANAN_EN_FAZLA = 120
    const val EN_FAZLA_GORULEN = 200
    const val DESTEKLENEN_SEMA = 1
    const val ETIKET = "DUYURU"
    const val BIR_KEZ = "bir_kez"
    const val HER_ACILISTA = "her_acilista"
    const val KAPAT = "Kapat"
    const val TAMAM = "Tamam"
    /** Bağlantıyı açacak tarayıcı bulunamadığında gösterilen mesaj. */
    const val TARAYICI_YOK = "Bu cihazda bağlantıyı açacak bir tarayıcı bulunamadı."
    /** Metni kaydırma ipucu. */
    const val TV_KAYDIRMA_IPUCU = "▲ ▼ ile metni kaydırın"

    /** Görülen kimliklere yenisini ekler; azalan sırada en fazla
     *  EN_FAZLA_GORULEN kimlik tutulur. */
    fun goruldu(gorulenler: Set<Int>, id: Int): Set<Int> =
        (gorulenler + id).sortedDescending().take(EN_FAZLA_GORULEN).toSet()

    /** Belge desteklenen şema sürümündeyse geçerli kayıtlardan her açılışta
     *  gösterilenler ile henüz görülmemişler arasında en yüksek kimlikli
     *  duyuruyu döndürür; aksi halde null. */
    fun gosterilecek(belge: DuyuruBelgesi?, gorulenler: Set<Int>): Duyuru? {
        // A null document, a null schemaVersion, or any version other than DESTEKLENEN_SEMA shows
        // nothing.
        if (belge?.schemaVersion != DESTEKLENEN_SEMA) return null
        val ham = belge?.duyurular.orEmpty().mapNotNull(::normallestir)
        // Every-open notices pass even when already seen, and the highest id wins. Example: seen
        // {7}, every-open 5 and unseen 6 gives 6.
        return ham.filter { d -> d.herAcilista || d.id !in gorulenler }
            .maxByOrNull { it.id }
    }

    /** Kaydı kırpar ve doğrular; düğme yalnız metni varsa ve adres https ise tutulur. */
    private fun normallestir(kayit: DuyuruKaydi?): Duyuru? {
        val id = kayit?.id ?: return null
        val baslik = kayit.baslik.orEmpty().trim()
        val metin = kayit.metin.orEmpty().trim()
        // Zero or negative ids, and titles or bodies left blank after trimming, reject the record.
        if (id <= 0 || baslik.isEmpty() || metin.isEmpty()) return null
        val metin2 = kayit.dugmeMetni.orEmpty().trim()
        val adres = kayit.dugmeAdresi.orEmpty().trim()
        val duyuDugme = metin2.isNotEmpty() && adres.startsWith("https://")
        // Any gosterim value other than her_acilista, including null, is treated as once-only.
        return Duyuru(
            id = id,
            baslik = baslik,
            metin = metin,
            herAcilista = kayit.gosterim == HER_ACILISTA,
            dugmeMetni = if (duyuDugme) metin2 else null,
            dugmeAdresi = if (duyuDugme) adres else null,
        )
    }

    /** Metin en fazla ORTALANAN_EN_FAZLA karakterse ve satır sonu içermiyorsa ortalanır. */
    fun metinOrtalanirMi(metin: String): Boolean =
        metin.length <= ORTALANAN_EN_FAZLA && '\n' !in metin
}
