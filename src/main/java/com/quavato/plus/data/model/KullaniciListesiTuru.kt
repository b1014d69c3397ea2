/*
 * Pairs each source kind with a stored key and a display label, and resolves keys back to kinds.
 */
package com.quavato.plus.data.model

/** Kullanıcı listesinin kaynak kaydına girerken uygulanacak çalışma şekli. */
enum class KullaniciListesiTuru(val anahtar: String, val etiket: String) {
    ADRES("adres", "Adres"),
    DOSYA("dosya", "Dosya"),
    XTREAM("xtream", "Xtream");

    companion object {
        /**
         * A null or unmatched key falls back to ADRES.
         */
        fun anahtardan(anahtar: String?): KullaniciListesiTuru =
            entries.firstOrNull { it.anahtar == anahtar } ?: ADRES
    }
}
