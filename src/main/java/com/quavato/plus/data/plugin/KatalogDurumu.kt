/*
 * Every variant exposes kayit, so callers can read the entry without matching; only Kurulamaz also
 * carries a PluginKatalogHata.
 */
package com.quavato.plus.data.plugin

/** Bir katalog kaydının kurulabilirlik sonucu. */
sealed interface KatalogDurumu {
    val kayit: PluginCatalogEntry
    data class Kurulabilir(override val kayit: PluginCatalogEntry) : KatalogDurumu
    data class Kurulamaz(override val kayit: PluginCatalogEntry, val neden: PluginKatalogHata) : KatalogDurumu
}
