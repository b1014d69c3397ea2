package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName as ik2

/**
 * Eşitleme sonucunun özeti; [aciklamaMetni] ile "şu kadar favori, şu kadar ilerleme eşitlendi"
 * mesajını üretir.
 */
data class EsitlemeOzeti(
    @field:ik2("gonderenAd") val gonderenAd: String,
    @field:ik2("mod") val mod: EsitlemeModu,
    @field:ik2("favoriSayisi") val favoriSayisi: Int,
    @field:ik2("ilerlemeSayisi") val ilerlemeSayisi: Int,
    @field:ik2("sonIzlenenSayisi") val sonIzlenenSayisi: Int,
    @field:ik2("listeSayisi") val listeSayisi: Int
) {
    /**
     * Counts are printed as given, zeros included, and the mode appears by its baslik, e.g. "3
     * favori, 0 izleme ilerlemesi, … (Akıllı Birleştir) eşitlendi."
     */
    fun aciklamaMetni(): String =
        "$favoriSayisi favori, $ilerlemeSayisi izleme ilerlemesi, $sonIzlenenSayisi son izlenen kanal ve $listeSayisi kullanıcı listesi (${mod.baslik}) eşitlendi."
}
