package com.quavato.plus.data.plugin

/**
 * Kurulum/güncelleme denemesinin sonucu.
 *
 * [Reddedildi.eskiSurumKorundu], hatayla birlikte önceki sürümün korunup
 * korunmadığını da söyler.
 */
sealed interface PluginKurulumSonuc {
    data class Kuruldu(
        val pluginId: String,
        val yukleme: PluginYukleme.Basarili,
    ) : PluginKurulumSonuc

    data class Reddedildi(
        val hata: PluginInstallHata,
        val ayrinti: String = "",
        val eskiSurumKorundu: Boolean = false,
    ) : PluginKurulumSonuc {
        /** Kullanıcıya gösterilecek tek satırlık mesaj. */
        val kullaniciMesaji: String get() = buildString {
            append(hata.mesaj)
            // eskiSurumKorundu defaults to false, so this note appears only when a caller sets it.
            // The leading space separates it from hata.mesaj.
            if (eskiSurumKorundu) append(" Önceki sürüm korundu.")
        }
    }
}
