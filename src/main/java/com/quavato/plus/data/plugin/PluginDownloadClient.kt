package com.quavato.plus.data.plugin

import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.text.trim
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.EventTag

/**
 * Eklenti arşivini HTTPS üzerinden indirir.
 */
class PluginDownloadClient(private val istemci: OkHttpClient = varsayilanIstemci()) {

    /**
     * Adresi indirip gövde akışını döndürür. Adres güvensizse veya indirme başarısızsa `null` —
     * sebebi [EventTag.olayGonder] ile bildirilir. Akışı çağıran kapatmalıdır.
     */
    fun ac(adres: String): InputStream? {
        val url = adres.trim()
        // HTTPS zorunlu: güvensiz adres en baştan reddedilir.
        PluginInstallPolicy.indirmeAdresiKontrolu(url)?.let {
            EventTag.olayGonder("guvensiz indirme adresi (${it.mesaj})")
            return null
        }

        val istek = Request.Builder()
            .url(url)
            // Önbellekten değil, taze indirilsin.
            .header("Cache-Control", "no-cache, no-store, must-revalidate")
            .header("Pragma", "no-cache")
            .build()

        // execute() throws IOException on connection failure or timeout, and nothing here catches
        // it. The caller gets an exception, not null, in those cases.
        val yanit = istemci.newCall(istek).execute()
        if (!yanit.isSuccessful) {
            // The unsuccessful response is closed so its connection is released. yanit.code can
            // still be read after close.
            yanit.close()
            EventTag.olayGonder("HTTP ${yanit.code}")
            return null
        }
        // After this point the open response is owned by the returned stream. Closing it is the
        // caller's job.
        val govde = yanit.body ?: run {
            yanit.close()
            EventTag.olayGonder("gövde yok")
            return null
        }
        // Akışın kapatılması yanıtı da kapatır.
        return govde.byteStream()
    }

    companion object {
        /**
         * Timeouts are in seconds. The write timeout reuses the connect value of 20.
         */
        private const val BAGLANMA_SN = 20L
        private const val OKUMA_SN = 60L

        fun varsayilanIstemci(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(BAGLANMA_SN, TimeUnit.SECONDS)
            .readTimeout(OKUMA_SN, TimeUnit.SECONDS)
            .writeTimeout(BAGLANMA_SN, TimeUnit.SECONDS)
            .build()
    }
}
