package com.quavato.plus.data.plugin

import android.content.Context
import android.util.Log
import com.quavato.plus.plugin.api.QuavaToExtractor
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PluginManager(
    context: Context,
    private val tercih: PluginTercih,
    private val downloader: PluginDownloadClient = PluginDownloadClient(),
) {

    val store = PluginStore(
        kokDizin = File(context.filesDir, "plugins"),
        dexKokDizin = File(context.codeCacheDir, "plugin-dex"),
    )
    val loader = PluginLoader(context, store)
    private val extractorCache = ConcurrentHashMap<String, QuavaToExtractor>()

    suspend fun kuruluListesi(): List<KuruluEklenti> = withContext(Dispatchers.IO) {
        // Read once, so every entry is checked against the same set.
        val acik = tercih.acikOlanlar()
        // An entry with no readable manifest is still listed, with the name falling back to the
        // id, versions to 0 and mainClass to empty.
        store.kuruluIds().map { id ->
            val m = store.manifestOku(id)
            KuruluEklenti(
                pluginId = id,
                ad = m?.gorunenAd() ?: id,
                surum = m?.version ?: 0,
                apiVersion = m?.apiVersion ?: 0,
                anaSinif = m?.mainClass.orEmpty(),
                ikonUrl = m?.iconUrl,
                acik = id in acik,
                boyutBayt = store.boyut(id),
            )
        }
    }

    suspend fun kur(kayit: PluginCatalogEntry): PluginKurulumSonuc {
        // Ağ katmanına girmeden adres kontrolü — politika buradan da zorunlu.
        PluginInstallPolicy.indirmeAdresiKontrolu(kayit.downloadUrl)?.let {
            // Rejected before any connection is opened. The store is untouched, so reddet is used
            // instead of basarisiz.
            return reddet(it, "adres reddedildi")
        }
        return kur(kayit) { downloader.ac(kayit.downloadUrl)!! }
    }

    suspend fun kur(
        kayit: PluginCatalogEntry,
        kaynak: suspend () -> InputStream,
    ): PluginKurulumSonuc = withContext(Dispatchers.IO) {
        // 1) Katalog politikası.
        PluginInstallPolicy.katalogKontrolu(kayit)?.let {
            // Nothing has been written yet, so there is nothing to roll back.
            return@withContext reddet(it, "katalog: ${kayit.pluginId}")
        }
        // Decided before anything is written. True means there is no earlier jar, so no backup is
        // taken and a failure has nothing to restore.
        val yeni = !store.jarVar(kayit.pluginId)

        // 2) Güvenli indirme — sunucu çökerse/bozulursa eski sürüm geri alınabilir.
        // Güncellemede önce yedeklenir; kurulum başarılı olursa yedek silinir.
        if (!yeni) store.yedekle(kayit.pluginId)
        val indirildi = try {
            // use closes the stream whether store.kur returns or throws.
            kaynak().use { store.kur(it, kayit.pluginId) }
        } catch (e: Throwable) {
            // Dönen ayrıntıda yalnız sınıf adı kullanılır.
            Log.w(
                TAG,
                "eklenti al\u00c4\u00b1namadi: ${kayit.pluginId}: ${e.javaClass.simpleName}: ${e.message}",
            )
            return@withContext basarisiz(PluginInstallHata.INDIRILEMEDI, e.javaClass.simpleName, yeni, kayit.pluginId)
        }
        if (!indirildi) {
            return@withContext basarisiz(PluginInstallHata.INDIRILEMEDI, "dosya yazilamadi", yeni, kayit.pluginId)
        }

        // 3) Özet kontrolü: indirilen dosyanın özeti katalogdakiyle eşleşmeli.
        val gercekOzet = store.ozet(kayit.pluginId)
        // A digest mismatch goes through basarisiz, so an update falls back to its backup.
        PluginInstallPolicy.ozetKontrolu(kayit.sha256, gercekOzet)?.let {
            return@withContext basarisiz(it, "ozet: beklenen=${kayit.sha256} gercek=$gercekOzet", yeni, kayit.pluginId)
        }

        // 4) Yükleme: eklenti yüklenerek doğrulanır.
        val basarili = when (val yukleme = loader.yukle(kayit.pluginId, kayit)) {
            is PluginYukleme.Hata ->
                return@withContext basarisiz(yukleme.hata, "yukleme: ${yukleme.ayrinti}", yeni, kayit.pluginId)
            is PluginYukleme.Basarili -> yukleme
        }

        // 5) Başarı: önbellekteki eski extractor ve yedek temizlenir.
        extractorCache.remove(kayit.pluginId)
        store.yedekSil(kayit.pluginId)
        // Güncellenen eklenti önceden açıksa açık kalsın.
        val acik = tercihAcikMi(kayit.pluginId)
        tercih.setAcik(kayit.pluginId, acik)
        Log.w(
            TAG,
            "kuruldu: ${kayit.pluginId} v${kayit.version} " +
                "(${basarili.sinifYolu}, tekKopya=${basarili.tekKopya}, ozet=$gercekOzet)",
        )
        PluginKurulumSonuc.Kuruldu(kayit.pluginId, basarili)
    }

    /** Başarısızlık: güncelleme eski sürüme döner; geri alınamazsa dosya silinir.
     *  Dönüş değeri her zaman [PluginKurulumSonuc.Reddedildi]. */
    private fun basarisiz(
        hata: PluginInstallHata,
        ayrinti: String,
        yeni: Boolean,
        pluginId: String,
    ): PluginKurulumSonuc {
        // Only an update whose backup comes back is restored, and the result then carries
        // eskiGeriAlindi = true.
        if (!yeni && store.geriAl(pluginId)) {
            Log.w(TAG, "kurulum basarisiz, eski surum geri alindi: $pluginId ($hata)")
            return PluginKurulumSonuc.Reddedildi(hata, ayrinti, eskiSurumKorundu = true)
        }
        // A first install, or an update whose backup cannot be restored, is removed instead of
        // being kept in the failed state.
        store.sil(pluginId)
        return reddet(hata, ayrinti)
    }

    private fun reddet(hata: PluginInstallHata, ayrinti: String): PluginKurulumSonuc {
        Log.w(TAG, "kurulum reddedildi: ${hata.name} ($ayrinti) — ${hata.mesaj}")
        return PluginKurulumSonuc.Reddedildi(hata, ayrinti)
    }

    suspend fun sil(pluginId: String): Boolean = withContext(Dispatchers.IO) {
        extractorCache.remove(pluginId)
        val silindi = store.sil(pluginId)
        // The preference is cleared only when the files were actually deleted.
        if (silindi) tercih.setAcik(pluginId, false)
        // Yalnız ID + sonuç loglanır.
        Log.w(TAG, if (silindi) "kaldirildi: $pluginId" else "kaldirilamadi: $pluginId")
        silindi
    }

    suspend fun yukle(pluginId: String, beklenen: PluginCatalogEntry? = null): PluginYukleme =
        withContext(Dispatchers.IO) { loader.yukle(pluginId, beklenen) }

    suspend fun acKapat(pluginId: String, acik: Boolean) {
        if (!store.jarVar(pluginId)) {
            Log.w(TAG, "ac/kapat yok sayildi — kurulu degil: $pluginId")
            return
        }
        // Closing drops the cached extractor, so a later extractorAl loads it again. Opening does
        // not need to.
        if (!acik) extractorCache.remove(pluginId)
        tercih.setAcik(pluginId, acik)
    }

    suspend fun acikListesi(): List<KuruluEklenti> = withContext(Dispatchers.IO) {
        kuruluListesi().filter { it.acik }
    }

    /** Bozuk eklenti akışı kırmaz; yüklenemezse null döner. */
    suspend fun extractorAl(pluginId: String): QuavaToExtractor? {
        // The check and the store are separate steps. Two concurrent misses both load, and the
        // later put wins.
        extractorCache[pluginId]?.let { return it }
        return when (val yukleme = yukle(pluginId)) {
            is PluginYukleme.Basarili -> {
                extractorCache[pluginId] = yukleme.extractor
                yukleme.extractor
            }
            is PluginYukleme.Hata -> {
                Log.w(TAG, "yuklenemedi: $pluginId (${yukleme.hata}: ${yukleme.ayrinti})")
                null
            }
        }
    }

    /** Extractor önbelleğindeki kayıt sayısı. */
    fun onbellekBoyutu(): Int = extractorCache.size

    /** Yeniden kurulum/test sonrası gerçek yükleme denemesini zorlar. */
    fun onbellekTemizle() {
        extractorCache.clear()
    }

    private suspend fun tercihAcikMi(pluginId: String): Boolean =
        pluginId in tercih.acikOlanlar()

    private companion object {
        const val TAG = "QuavatoPlugin"
    }
}
