package com.quavato.plus.data.plugin

/**
 * Katalogdaki sürümle kurulu sürüm arasındaki farka ve API sürümüne göre
 * güncelleme kararını verir.
 */
object PluginUpdatePolicy {
    /** Otomatik kurulmasına izin verilen en büyük sürüm atlama boşluğu; bunun ötesi onay ister. */
    const val OTOMATIK_KURULUM_MAX_ATLAMA = 1

    /**
     * Checks run in order: when not installed or the catalog version is not newer, no update is
     * offered, even if the API versions differ.
     */
    fun karar(
        katalogSurumu: Int,
        kuruluSurum: Int,
        katalogApiSurumu: Int,
        kuruluApiSurumu: Int,
        kurulu: Boolean,
    ): PluginGuncelleKarari = when {
        !kurulu -> PluginGuncelleKarari.GerekliDegil
        katalogSurumu <= kuruluSurum -> PluginGuncelleKarari.GerekliDegil
        // API sürümü değiştiyse otomatik güncellenmez; onay gerekir.
        katalogApiSurumu != kuruluApiSurumu ->
            PluginGuncelleKarari.OnayGerekli("Sözleşme sürümü değişmiş")
        // Example: installed 4, catalog 5 updates automatically; catalog 6 (gap 2) needs approval.
        katalogSurumu - kuruluSurum > OTOMATIK_KURULUM_MAX_ATLAMA ->
            PluginGuncelleKarari.OnayGerekli("Büyük sürüm atlama")
        else -> PluginGuncelleKarari.OtomatikGuncelle
    }
}
