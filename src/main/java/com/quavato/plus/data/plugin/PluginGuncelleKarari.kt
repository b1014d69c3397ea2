package com.quavato.plus.data.plugin

/**
 * Bir eklentinin sürümü değiştiğinde verilecek güncelleme kararı.
 *
 *  - [GerekliDegil] — güncelleme gerekmiyor.
 *  - [OtomatikGuncelle] — kullanıcı onayı olmadan güncellenir.
 *  - [OnayGerekli] — kullanıcı onayı gerekir; [OnayGerekli.sebep] kullanıcıya gösterilir.
 */
sealed interface PluginGuncelleKarari {

    /** Güncelleme gerekmiyor. */
    data object GerekliDegil : PluginGuncelleKarari

    /** Kullanıcı onayı gerektirmeyen güncelleme. */
    data object OtomatikGuncelle : PluginGuncelleKarari

    /**
     * Kullanıcı onayı GEREKLİ. [sebep] — kullanıcıya gösterilecek gerekçe.
     */
    data class OnayGerekli(val sebep: String) : PluginGuncelleKarari

    /**
     * Kullanıcıya gösterilecek mesaj.
     * [GerekliDegil]/[OtomatikGuncelle] için null döner.
     */
    fun kullaniciMesaji(): String? = when (this) {
        // The when must cover every subtype of the sealed interface. Adding a new decision type
        // forces a branch to be added here.
        GerekliDegil -> null
        OtomatikGuncelle -> null
        is OnayGerekli -> "Eklenti güncellemesi var. $sebep."
    }
}
