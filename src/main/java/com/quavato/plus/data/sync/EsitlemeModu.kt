package com.quavato.plus.data.sync

/**
 * Eşitleme birleştirme politikası.
 *
 *  - [BIRLESTIR]: İki cihazın favorileri ve listeleri birleşir; izleme ilerlemesinde
 *    en güncel olan korunur.
 *  - [UZERINE_YAZ]: Hedef cihazdaki veriler kaynak cihazdakilerle birebir değiştirilir.
 */
enum class EsitlemeModu(val anahtar: String, val baslik: String, val aciklama: String) {
    BIRLESTIR(
        anahtar = "birlestir",
        baslik = "Akıllı Birleştir",
        aciklama = "İki cihazın favorilerini ve listelerini birleştirir, izleme ilerlemesinde en güncel olanı korur."
    ),
    UZERINE_YAZ(
        anahtar = "uzerine_yaz",
        baslik = "Üzerine Yaz (Klonla)",
        aciklama = "Hedef cihazdaki verileri bu cihazın verileriyle birebir değiştirir."
    );

    companion object {
        /**
         * A null or unknown key falls back to BIRLESTIR instead of failing. Lookup matches on
         * anahtar, so keys must stay unique and unchanged.
         */
        fun anahtardan(anahtar: String?): EsitlemeModu =
            entries.firstOrNull { it.anahtar == anahtar } ?: BIRLESTIR
    }
}
