package com.quavato.plus.player

/**
 * Akış türü tespiti ve yeniden deneme kararları.
 */
object AkisTuruPolicy {

    /**
     * "Kapsayıcı formatı desteklenmiyor" hata kodu.
     */
    const val KAPSAYICI_DESTEKLENMIYOR = 3003

    /**
     * Adres bir HLS listesi olabilir mi? İşaretliyse ya da adreste HLS belirtisi varsa true.
     */
    fun hlsMi(temizAdres: String, hlsIsaretli: Boolean = false): Boolean =
        hlsIsaretli
            || temizAdres.contains(".m3u8")
            || temizAdres.contains(".js")
            || temizAdres.contains("hls")
            || temizAdres.contains("m3u")

    /**
     * 3003 "kapsayıcı desteklenmiyor" alındığında, HLS olarak açılmamış ve henüz
     * yeniden denenmemiş akış HLS olarak yeniden denenmeli mi?
     */
    fun hlsIleYenidenDenenmeli(hataKodu: Int, hlsIdi: Boolean, zatenDenendi: Boolean): Boolean =
        hataKodu == KAPSAYICI_DESTEKLENMIYOR && !hlsIdi && !zatenDenendi
}
