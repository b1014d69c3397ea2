package com.quavato.plus.data.plugin

import android.util.Log
import com.quavato.plus.data.local.PreferenceManager
import kotlinx.coroutines.flow.first

/**
 * Uygulama açılışında eklenti güncelleme denetimi.
 *
 * Kayıtlı katalog adresinden katalog çekilir; katalogda kurulu karşılığı olan eklentiler için
 * [PluginUpdatePolicy] kararı uygulanır:
 *  - Onay gerekiyorsa eklenti kurulmaz; kullanıcıya gösterilecek güncelleme mesajı kaydedilir.
 *  - Otomatik güncellemede eklenti yeni sürümle değiştirilir (reddedilirse kurulu sürüm geri
 *    alınır), açıksa yeniden açılır.
 * Katalog okunamazsa sessizce geçilir.
 */
class PluginUpdateChecker(
    private val manager: PluginManager,
    private val katalogOkuyucu: PluginCatalogLoader,
    private val tercih: PreferenceManager,
) {
    private suspend fun oncekiAdres(): String? =
        tercih.pluginKatalogAdresiFlow.first()

    /**
     * Otomatik güncellemesi denenen eklenti sayısını döndürür.
     */
    suspend fun denetle(): Int {
        // A missing or blank address skips the check and returns 0.
        val adres = oncekiAdres() ?: return 0
        if (adres.isBlank()) return 0
        val sonuc = katalogOkuyucu.yukle(adres)
        if (sonuc !is PluginKatalogSonuc.Basarili) {
            Log.w(TAG, "acilis denetimi: katalog okunamadi, sessiz gecildi")
            return 0
        }
        // If the list repeats a pluginId, associateBy keeps the last entry.
        val kuruluIdx = manager.kuruluListesi().associateBy { it.pluginId }
        var yapilan = 0
        var mesajVar = false
        for (durum in sonuc.durumlar) {
            if (durum !is KatalogDurumu.Kurulabilir) continue
            val kayit = durum.kayit
            // Only catalog entries with an installed counterpart are checked. New plugins in the
            // catalog are never installed here.
            val kurulu = kuruluIdx[kayit.pluginId] ?: continue
            when (val karar = PluginUpdatePolicy.karar(
                kayit.version,
                kurulu.surum,
                kayit.apiVersion,
                kurulu.apiVersion,
                true,
            )) {
                is PluginGuncelleKarari.GerekliDegil -> { /* güncelleme gerekmiyor */ }
                is PluginGuncelleKarari.OnayGerekli -> {
                    // A blank catalog name falls back to the plugin id in the message.
                    val ad = kayit.name.ifBlank { kayit.pluginId }
                    tercih.setPluginGuncellemeMesaji(
                        "$ad (${kurulu.surum} \u2192 ${kayit.version}). ${karar.sebep}.",
                    )
                    mesajVar = true
                }
                is PluginGuncelleKarari.OtomatikGuncelle -> {
                    Log.w(TAG, "acilis denetimi: otomatik guncelleniyor ${kayit.pluginId}")
                    // Read the open state before the install, so it can be restored after it. It
                    // is restored only when the install returns Kuruldu; kur keeps a backup and
                    // brings the installed copy back when the new one is refused.
                    val acikMiydi = tercih.pluginAcikFlow.first().contains(kayit.pluginId)
                    val n = manager.kur(kayit)
                    if (acikMiydi && n is PluginKurulumSonuc.Kuruldu) {
                        manager.acKapat(kayit.pluginId, true)
                    }
                    // Counts attempts, not successes: a rejected install still increases the
                    // returned total.
                    yapilan += 1
                    if (n is PluginKurulumSonuc.Reddedildi) {
                        tercih.setPluginGuncellemeMesaji(n.kullaniciMesaji)
                        mesajVar = true
                    } else if (!mesajVar) {
                        tercih.setPluginGuncellemeMesaji("")
                    }
                }
            }
        }
        return yapilan
    }

    private companion object {
        const val TAG = "QuavatoPlugin"
    }
}
