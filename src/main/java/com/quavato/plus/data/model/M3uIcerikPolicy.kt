package com.quavato.plus.data.model

/** Aramada henüz yüklenmemiş M3U listeleri için uyarı gösterilip gösterilmeyeceğine karar verir. */
object M3uIcerikPolicy {
    /**
     * True only while searching and at least one M3U list is still not loaded.
     */
    fun aramaUyariGorunurMu(aramaAktif: Boolean, yuklenmeyenM3uSayisi: Int): Boolean =
        aramaAktif && yuklenmeyenM3uSayisi > 0

    const val ARAMA_UYARISI = "Liste içerikleri açılınca indirilir; arama yalnızca yüklü kanallarda çalışır."
}
