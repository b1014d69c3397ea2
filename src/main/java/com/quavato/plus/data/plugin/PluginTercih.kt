package com.quavato.plus.data.plugin

/**
 * Plugin açık/kapalı tercihlerini saklayan depo.
 */
interface PluginTercih {
    /** [pluginId] eklentisinin açık/kapalı durumunu yazar. */
    suspend fun setAcik(pluginId: String, acik: Boolean)

    /** Şu an açık işaretli tüm plugin id'leri. */
    suspend fun acikOlanlar(): Set<String>
}
