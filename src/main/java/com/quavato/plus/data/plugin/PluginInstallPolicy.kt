package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.PluginManifest

/**
 * Eklenti indirme/kurma güvenlik kuralları — SAF, Android'siz.
 */
object PluginInstallPolicy {

    /** Tüm indirme adresleri HTTPS olmalı. */
    private const val HTTPS_ONEKI = "https://"

    fun indirmeAdresiKontrolu(url: String): PluginInstallHata? {
        val temiz = url.trim()
        if (temiz.isEmpty() || !temiz.startsWith(HTTPS_ONEKI) || temiz.length <= HTTPS_ONEKI.length) {
            return PluginInstallHata.INDIRME_ADRESI_GUVENSIZ
        }
        return null
    }

    /**
     * Katalog kaydının kendisi için temel güvenlik denetimi — indirme başlamadan önce.
     * Hatalı kayıt indirilmez.
     */
    fun katalogKontrolu(kayit: PluginCatalogEntry): PluginInstallHata? {
        // The checks run in order and stop at the first failure. An entry with both a bad id and a
        // bad class reports only GUVENSIZ_PLUGIN_ID.
        if (!PluginIdPolicy.isSafePluginId(kayit.pluginId)) return PluginInstallHata.GUVENSIZ_PLUGIN_ID
        if (!PluginIdPolicy.isSafeMainClass(kayit.mainClass)) return PluginInstallHata.GUVENSIZ_MAIN_CLASS
        // Only API version 1 is accepted. Any other value, higher or lower, is refused.
        if (kayit.apiVersion != 1) return PluginInstallHata.API_SURUM_UYUSMUYOR
        return null
    }

    /**
     * Kataloğun beklediği kimliği (eklenti kimliği, ana sınıf, API sürümü) gerçek değerlerle
     * karşılaştırır.
     */
    fun kimlikKontrolu(
        beklenen: PluginCatalogEntry,
        gercekPluginId: String,
        gercekMainClass: String,
        gercekApiVersion: Int,
    ): PluginInstallHata? {
        // The comparisons are exact and case-sensitive, with no trimming. Identity mismatches are
        // checked before the API version, so they take precedence over it.
        if (beklenen.pluginId != gercekPluginId) return PluginInstallHata.KIMLIK_AYRISMASI
        if (beklenen.mainClass != gercekMainClass) return PluginInstallHata.KIMLIK_AYRISMASI
        if (beklenen.apiVersion != gercekApiVersion) return PluginInstallHata.API_SURUM_UYUSMUYOR
        return null
    }

    /**
     * İndirilen manifesti kataloğun beklediğiyle karşılaştırır. Uyumsuzsa kurulum iptal.
     */
    fun kimlikKontrolu(beklenen: PluginCatalogEntry, gercek: PluginManifest): PluginInstallHata? =
        kimlikKontrolu(beklenen, gercek.pluginId, gercek.mainClass, gercek.apiVersion)

    /**
     * İndirilen dosyanın özetini kataloğun beklediğiyle karşılaştırır. Uyumsuzsa kurulum iptal.
     * [gercek] null ise uyumsuz sayılır.
     */
    fun ozetKontrolu(beklenen: String, gercek: String?): PluginInstallHata? =
        if (gercek != null && PluginHashPolicy.matches(beklenen, gercek)) null
        else PluginInstallHata.OZET_UYUSMUYOR
}
