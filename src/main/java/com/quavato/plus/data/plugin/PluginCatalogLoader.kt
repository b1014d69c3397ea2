/*
 * Turns a catalog input into a classified plugin list: a short code is first resolved through the
 * shortcut table, then the address is checked, downloaded with a byte cap, parsed as JSON,
 * schema-checked and classified by PluginCatalogPolicy. Both public suspend functions run on
 * Dispatchers.IO and share the cache-buster and the capped reader. Failures are caught and turned
 * into PluginKatalogSonuc.Hata values or null rather than thrown. The injected client, Gson holder
 * and URL provider are the only shared state.
 */
package com.quavato.plus.data.plugin

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.quavato.plus.parser.SifreliIcerik
import com.quavato.plus.util.EndpointProvider
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.Gson as GsonHolder

/**
 * Plugin kataloğunu (ve kısayol tablosunu) güvenli biçimde çeker.
 *
 * Sıra: kısa kodu çözme (gerekiyorsa) → adres kontrolü → HTTP (GitHub
 * için cache-buster) → bayt tavanlı okuma → JSON ayrıştırma → şema
 * kontrolü → politikayla durumlandırma. Hatalar `QuavatoPlugin` günlüğüne
 * yazılır.
 */
class PluginCatalogLoader(
    private val indirici: PluginDownloadClient = PluginDownloadClient(),
    private val gson: GsonHolder = GsonHolder(),
    private val shortcutsUrlProvider: () -> String = { EndpointProvider.shortcutsUrl }
) {

    private companion object {
        /**
         * Chunk size for each read call; it does not limit the total.
         */
        const val TAMPON_BAYT = 8 * 1024
        /**
         * Catalog bodies larger than 512 KiB are rejected with ASIRI_BUYUK.
         */
        const val EN_FAZLA_BAYT = 512 * 1024

        // Kısayol tablosu için bayt tavanı.
        const val EN_FAZLA_KISAYOL_BAYT = 64 * 1024

        const val TAG = "QuavatoPlugin"
    }

    // Returns null as soon as the running total passes the limit, so no more than sinir bytes are
    // ever kept; a body of exactly sinir bytes is accepted. For example, with 64 KiB and full 8
    // KiB chunks, eight reads give 65536 and pass, and a ninth read makes 73728 and yields null.
    // The stream is not closed here; callers wrap it in use.
    private fun sinirliOku(stream: java.io.InputStream, sinir: Int): ByteArray? {
        val cikti = ByteArrayOutputStream()
        val tampon = ByteArray(TAMPON_BAYT)
        var toplam = 0
        while (true) {
            val oku = stream.read(tampon)
            if (oku <= 0) break
            toplam += oku
            if (toplam > sinir) return null
            cikti.write(tampon, 0, oku)
        }
        return cikti.toByteArray()
    }

    /**
     * GitHub adreslerine `t=` zaman damgası ekleyerek önbelleği aşar — `?`
     * zaten varsa `&t=` eklenir.
     */
    private fun withCacheBusterIfGithub(url: String): String {
        if (!url.contains("github")) return url
        val param = "t=${System.currentTimeMillis()}"
        return if (url.contains("?")) "$url&$param" else "$url?$param"
    }

    /**
     * Kısa kodu gerçek katalog adresine çevirir. Kısayol tablosu şifreli
     * olabilir. Bulunamazsa null; yükleyici bunu
     * [PluginKatalogHata.KISAYOL_BULUNAMADI] olarak raporlar.
     */
    suspend fun kisayolCoz(kod: String): String? = withContext(Dispatchers.IO) {
        // The provider is asked again on every call, so a changed endpoint takes effect without
        // rebuilding the loader.
        val url = withCacheBusterIfGithub(shortcutsUrlProvider())
        val govde = runCatching {
            // An over-cap table gives null from sinirliOku and ends in the same null return as an
            // I/O error, but only the exception case is logged.
            indirici.ac(url)?.use { sinirliOku(it, EN_FAZLA_KISAYOL_BAYT) }
        }.onFailure {
            Log.w(TAG, "kısayol tablosu alınamadı: ${it.javaClass.simpleName}: ${it.message}")
        }.getOrNull() ?: return@withContext null

        val metin = String(govde, Charsets.UTF_8)
        // The callback given to SifreliIcerik.ac fetches any further URL with the same
        // cache-buster and 64 KiB cap, and returns null on any failure.
        val acik = SifreliIcerik.ac(url, metin) { u ->
            runCatching {
                indirici.ac(withCacheBusterIfGithub(u))?.use { s ->
                    sinirliOku(s, EN_FAZLA_KISAYOL_BAYT)?.let { String(it, Charsets.UTF_8) }
                }
            }.getOrNull()
        }
        // A null from SifreliIcerik.ac is the only signal that the table could not be opened.
        if (acik == null) {
            Log.w(TAG, "kısayol tablosu şifreli ve çözülemedi")
            return@withContext null
        }

        val tablo = runCatching {
            // The JSON must be an object of string keys and string values; JSON null parses to
            // null and ends the lookup.
            gson.fromJson(acik, object : TypeToken<Map<String, String>>() {}.type)
                as Map<String, String>?
        }.onFailure {
            Log.w(TAG, "kısayol tablosu ayrıştırılamadı: ${it.javaClass.simpleName}")
        }.getOrNull() ?: return@withContext null

        // Harf büyüklüğünü yok sayıp eşle; boşlukları temizle.
        val aranan = kod.trim()
        // When several keys match after trimming and ignoring case, the first in map iteration
        // order wins. The value is trimmed and may still be blank, which yukle treats as not
        // found.
        return@withContext tablo.entries
            .firstOrNull { it.key.trim().equals(aranan, ignoreCase = true) }?.value?.trim()
    }

    /**
     * [adres] ya tam katalog adresidir ya da kısa koddur. Kısa kodsa önce
     * kısayol tablosuyla çözülür. Sonuç aynı katalog modeliyle gelir.
     */
    suspend fun yukle(adres: String): PluginKatalogSonuc = withContext(Dispatchers.IO) {
        // This is reassigned to the resolved address when the input is a short code, and it is the
        // URL finally reported in Basarili.
        var url = adres.trim()

        // 1) Kısayol mu tam adres mi?
        if (PluginCatalogPolicy.kisayolMu(url)) {
            // The format is checked before any network call, so a malformed code never reaches the
            // shortcut table.
            if (!PluginCatalogPolicy.kisayolFormatiGecerliMi(url)) {
                return@withContext PluginKatalogSonuc.Hata(
                    PluginKatalogHata.KISAYOL_GECERSIZ, "kısa kod biçimi geçersiz: $url"
                )
            }
            // Hata mesajı için kısa kodu sakla.
            val kisaKod = url
            // A blank resolved value is reported as KISAYOL_BULUNAMADI, the same as a missing key.
            url = kisayolCoz(url)?.takeIf { it.isNotBlank() } ?: return@withContext PluginKatalogSonuc.Hata(
                PluginKatalogHata.KISAYOL_BULUNAMADI, "kısa kod çözülemedi: $kisaKod"
            )
        }

        // 2) Çözülen (ya da doğrudan verilen) katalog adresini denetle.
        val adresHatasi = PluginCatalogPolicy.katalogAdresiKontrolu(url)
        // The resolved address goes through the same check as a typed one, so a shortcut table
        // entry cannot bypass the address policy.
        if (adresHatasi != null) {
            return@withContext PluginKatalogSonuc.Hata(adresHatasi, "adres reddedildi")
        }

        // 3) İndir (GitHub ise önbelleği aşmak için cache-buster).
        val indirilecek = withCacheBusterIfGithub(url)
        // Exceptions become COZULEMEDI with the exception class name as detail; an over-cap body
        // is not an exception and is handled next.
        val govde = runCatching {
            indirici.ac(indirilecek)!!.use { sinirliOku(it, EN_FAZLA_BAYT) }
        }.onFailure {
            Log.w(TAG, "katalog alınamadi: ${it.javaClass.simpleName}: ${it.message}")
        }.getOrElse {
            return@withContext PluginKatalogSonuc.Hata(
                PluginKatalogHata.COZULEMEDI, it.javaClass.simpleName
            )
        }
        // Null can only mean the byte cap was exceeded here, because exceptions have already
        // returned.
        if (govde == null) {
            Log.w(TAG, "katalog bayt sinirini asti: $EN_FAZLA_BAYT")
            return@withContext PluginKatalogSonuc.Hata(PluginKatalogHata.ASIRI_BUYUK, "bayt sınırı aşıldı")
        }
        // 4) JSON olarak ayrıştır.
        val metin = String(govde, Charsets.UTF_8)
        // An empty or unparsable body gives null or an exception, and both map to COZULEMEDI.
        val katalog = runCatching { gson.fromJson(metin, PluginCatalog::class.java) }
            .onFailure { Log.w(TAG, "katalog ayristirilamadi: ${it.javaClass.simpleName}") }
            .getOrNull() ?: return@withContext PluginKatalogSonuc.Hata(
                PluginKatalogHata.COZULEMEDI, "JSON yok"
            )

        // 5) Şema kontrolü.
        PluginCatalogPolicy.semaKontrolu(katalog.schemaVersion)?.let { hata ->
            return@withContext PluginKatalogSonuc.Hata(hata, "sema=${katalog.schemaVersion}")
        }

        // 6) Durumlandır. `url` burada çözülmüş katalog adresidir.
        PluginKatalogSonuc.Basarili(PluginCatalogPolicy.durumlandir(katalog), url)
    }
}
