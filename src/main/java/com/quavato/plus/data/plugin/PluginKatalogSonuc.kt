/*
 * Holds either the catalog states that were read or a single failure.
 */
package com.quavato.plus.data.plugin

/** Katalog çekiminin sonucu. */
sealed interface PluginKatalogSonuc {
    data class Basarili(
        val durumlar: List<KatalogDurumu>,
        val cozulenAdres: String = "",
    ) : PluginKatalogSonuc

    /**
     * ayrinti defaults to empty and adds optional detail to the hata text.
     */
    data class Hata(val hata: PluginKatalogHata, val ayrinti: String = "") : PluginKatalogSonuc
}
