/*
 * Describes a sync packet that carries favorites, favorite contexts keyed by index, watch
 * progress, recently watched channels, user lists and a source-to-local list file map. The Gson
 * keys match the property names. After the packet is deserialized, guvenli normalizes it before
 * use. Null checks on non-null types guard against Gson leaving fields null.
 */
package com.quavato.plus.data.sync

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaProgress
import com.google.gson.annotations.SerializedName as JsonKey

data class EsitlemePaketi(
    @field:JsonKey("surum")
    val surum: Int = SURUM,
    @field:JsonKey("gonderenAd")
    val gonderenAd: String = "",
    @field:JsonKey("mod")
    val mod: String = EsitlemeModu.BIRLESTIR.anahtar,
    @field:JsonKey("favoriler")
    val favoriler: List<Channel> = emptyList(),
    @field:JsonKey("favoriBaglamlari")
    val favoriBaglamlari: Map<Int, MediaProgress> = emptyMap(),
    @field:JsonKey("izlemeIlerlemeleri")
    val izlemeIlerlemeleri: List<MediaProgress> = emptyList(),
    @field:JsonKey("sonIzlenenler")
    val sonIzlenenler: List<Channel> = emptyList(),
    @field:JsonKey("kullaniciListeleri")
    val kullaniciListeleri: List<KullaniciListesi> = emptyList(),
    @field:JsonKey("listeDosyalari")
    val listeDosyalari: Map<String, String> = emptyMap()
) {
    val esitlemeModu: EsitlemeModu
        get() = EsitlemeModu.anahtardan(mod)

    // Returns a copy with null or blank entries dropped and missing values set to defaults.
    fun guvenli(): EsitlemePaketi {
        // Non-positive versions become SURUM, so 0 turns into 1. The mode is rebuilt from its
        // resolved key. Channels without a stream URL, progress without a slug, lists missing an
        // id or name, and file entries with a blank side are all dropped.
        return copy(
            surum = if (surum > 0) surum else SURUM,
            gonderenAd = gonderenAd?.trim().orEmpty().ifBlank { "QuavaTo Cihazı" },
            mod = EsitlemeModu.anahtardan(mod).anahtar,
            favoriler = favoriler.orEmpty().mapNotNull { it?.guvenliKanal() }
                .filter { it.streamUrl.isNotBlank() },
            favoriBaglamlari = favoriBaglamlari.orEmpty().mapNotNull { (indeks, veri) ->
                val guvenliVeri = veri?.guvenliIlerleme() ?: return@mapNotNull null
                // The original index key is kept only when the sanitized progress still has a
                // slug.
                if (guvenliVeri.slug.isBlank()) null else indeks to guvenliVeri
            }.toMap(),
            izlemeIlerlemeleri = izlemeIlerlemeleri.orEmpty().mapNotNull { it?.guvenliIlerleme() }
                .filter { it.slug.isNotBlank() },
            sonIzlenenler = sonIzlenenler.orEmpty().mapNotNull { it?.guvenliKanal() }
                .filter { it.streamUrl.isNotBlank() },
            kullaniciListeleri = kullaniciListeleri.orEmpty().mapNotNull { it?.guvenli() }
                .filter { it.id.isNotBlank() && it.ad.isNotBlank() },
            listeDosyalari = listeDosyalari.orEmpty().mapNotNull { (kaynak, yerel) ->
                if (kaynak.isNullOrBlank() || yerel.isNullOrBlank()) null else kaynak to yerel
            }.toMap()
        )
    }

    companion object {
        /**
         * The packet version that is written by default and substituted for any non-positive
         * value.
         */
        const val SURUM = 1
    }
}
