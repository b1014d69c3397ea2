package com.quavato.plus.util

/**
 * Güncelleme KURULUM bağlamının saf karar mantığı; Android'e bağımlı değildir.
 */
object GuncellemeKurulumPolicy {

    /** `PackageInstaller.STATUS_FAILURE*` sabitleriyle uyumlu; sistem kodları. */
    const val STATUS_FAILURE = 1
    /**
     * Of the system codes, only these two trigger the fallback in yedekYoluDenensinMi.
     */
    const val STATUS_FAILURE_INVALID = 4

    /** Policy'nin ürettiği uygulama-içi kod; `STATUS_FAILURE*` aralığından ayrı tutar. */
    const val KOD_OTURUM_ACILAMADI = -100
    /**
     * These are negative so they cannot collide with the system failure codes above.
     */
    const val KOD_ONAY_EKRANI_ACILAMADI = -101

    /** Tarayıcı açıldığında gösterilen metin. */
    const val TARAYICI_ACILDI_METNI = "İndirme bağlantısı tarayıcıda açıldı. İnen dosyayı açıp kurun."

    /** Cihazda tarayıcı yoksa gösterilen metin. */
    const val TARAYICI_YOK_METNI = "Bu cihazda tarayıcı bulunamadı."

    /** Sistem yedek yolu denenince kullanıcıya yapacağı işlemi söyler. */
    const val YEDEK_YOL_METNI = "Sistem yükleyicisi açıldı; kurulumu oradan onaylayın."

    /** Başarısızlık metnine sistem hata KODUNU ekler. */
    fun hataMetni(taban: String, kod: Int): String = "$taban (Kod: $kod)"

    enum class ImzaKarari { AYNI, FARKLI, PAKET_FARKLI, OKUNAMADI }

    /**
     * Kurulu uygulama ile yüklenecek arşivin paket adını ve imzalarını karşılaştırır.
     *
     * İki imza seti en az bir ortak imzada kesişiyorsa AYNI sayılır; hiç ortak imza yoksa FARKLI.
     * Paket adı ya da imzalar okunamadıysa OKUNAMADI.
     */
    fun imzaKarari(
        uygulamaPaketAdi: String,
        arsivPaketAdi: String?,
        kuruluImzalar: List<String>,
        arsivImzalar: List<String>,
    ): ImzaKarari {
        // A null archive name is checked first so an unreadable archive is not reported as
        // PAKET_FARKLI.
        if (arsivPaketAdi == null) return ImzaKarari.OKUNAMADI
        if (arsivPaketAdi != uygulamaPaketAdi) return ImzaKarari.PAKET_FARKLI
        // Empty signatures on either side give OKUNAMADI, not FARKLI, leaving the decision to the
        // system. Matching is exact string equality: installed [A, B] with archive [B, C] gives
        // AYNI, and archive [C] gives FARKLI.
        if (kuruluImzalar.isEmpty() || arsivImzalar.isEmpty()) return ImzaKarari.OKUNAMADI
        // Arşiv imza-seti, kurulu imza-setinin bir üyesini barındırıyorsa aynı anahtar soyundadır.
        return if (arsivImzalar.any { it in kuruluImzalar }) ImzaKarari.AYNI else ImzaKarari.FARKLI
    }

    /** Yalnızca GERÇEK uyuşmazlıkta (FARKLI / PAKET_FARKLI) erken RED; diğerleri sistem onayına kalır. */
    fun reddedilirMi(karar: ImzaKarari): Boolean =
        karar == ImzaKarari.FARKLI || karar == ImzaKarari.PAKET_FARKLI

    /** Erken ret için kullanıcıya gösterilecek metin; ret yoksa null. */
    fun redMetni(karar: ImzaKarari): String? = when (karar) {
        ImzaKarari.FARKLI -> "Bu güncelleme farklı bir anahtarla imzalanmış. Uygulamayı kaldırıp GitHub'daki güncel sürümü kurun."
        ImzaKarari.PAKET_FARKLI -> "Bu güncelleme paketi bu uygulamaya ait değil."
        // These must stay the cases where reddedilirMi is false, since they have no rejection
        // text.
        ImzaKarari.AYNI, ImzaKarari.OKUNAMADI -> null
    }

    /**
     * "Tarayıcıda Aç" düğmesi, sürüm varken kurulum hazır ve denenmişse ya da hata varsa görünür.
     */
    fun tarayiciDugmesiGorunurMu(
        hazir: Boolean,
        hata: Boolean,
        kurulumDenendi: Boolean,
        surumVar: Boolean,
    ): Boolean = surumVar && ((hazir && kurulumDenendi) || hata)

    /** Yalnızca oturum/onay ekranı açılamadığında veya sistem yükleyicisi başarısız olduğunda yedek yolu dene. */
    fun yedekYoluDenensinMi(kod: Int): Boolean =
        kod == KOD_ONAY_EKRANI_ACILAMADI ||
            kod == KOD_OTURUM_ACILAMADI ||
            kod == STATUS_FAILURE ||
            kod == STATUS_FAILURE_INVALID
}
