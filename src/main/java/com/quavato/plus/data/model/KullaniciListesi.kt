/*
 * Holds one user-added M3U source. Every field defaults to empty or zero, and the kind is stored
 * as its string key. guvenli returns a copy in which nulls that deserialization may have left in
 * non-null fields are replaced with defaults.
 */
package com.quavato.plus.data.model

/**
 * Kullanıcının M3U kaynağı olarak eklediği liste.
 */
data class KullaniciListesi(
    val id: String = "",
    val ad: String = "",
    val tur: String = KullaniciListesiTuru.ADRES.anahtar,
    val adres: String = "",
    val kullaniciAdi: String = "",
    val sifre: String = "",
    val dosyaAdi: String = "",
    val userAgent: String = "",
    val referer: String = "",
    val eklenme: Long = 0L,
) {
    /**
     * Recomputed on every access. A key that matches no kind yields ADRES rather than an error.
     */
    val turu: KullaniciListesiTuru get() = KullaniciListesiTuru.anahtardan(tur)

    /** Serileştirmeden null gelmiş olabilecek alanları varsayılan değerlerle değiştirir. */
    @Suppress("USELESS_ELVIS")
    fun guvenli(): KullaniciListesi = copy(
        id = id ?: "",
        ad = ad ?: "",
        tur = tur ?: KullaniciListesiTuru.ADRES.anahtar,
        adres = adres ?: "",
        kullaniciAdi = kullaniciAdi ?: "",
        sifre = sifre ?: "",
        dosyaAdi = dosyaAdi ?: "",
        userAgent = userAgent ?: "",
        referer = referer ?: "",
    )
}
