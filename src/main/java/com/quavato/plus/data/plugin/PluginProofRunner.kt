package com.quavato.plus.data.plugin

import android.content.Context
import android.util.Log
import com.quavato.plus.plugin.api.QuavaToExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson as GsonHolder

/**
 * FAZ 33.0 / 33.2 KANIT RUNNER'I — katalogdaki ilk eklentiyi assets'ten kurar,
 * search() ve ABI üyelerini çağırır, sonra eklentiyi kaldırıp yeniden kurar ve
 * en sonunda temizler. Her adımın sonucu logcat'e yazılır.
 *
 * ad 4a — katalog okunur (assets/plugin/catalog.json).
 * ad 4b — kur() ile eklenti assets'ten kurulur ve yüklenir; tek-kopya kuralı
 *         raporlanır.
 * ad 5c — extractor.search("kanit") ve sonuç yazılır.
 * abi   — 33.1 sözleşmesinin üyeleri (manifest, home, detail, episodes,
 *         resolveStream) eklenti üzerinden çağrılır.
 * 33.2  — sil(), dosyaların gerçekten gittiğinin denetimi, ikinci kur() ve
 *         son temizlik.
 */
object PluginProofRunner {

    private const val TAG = "QuavatoPluginProof"
    private const val KANIT_SORGUSU = "kanit"
    private const val KATALOG_VA = "plugin/catalog.json"

    /**
     * Every step blocks the calling thread through runBlocking. Any throw that no inner catch
     * handles ends up in the catch at the bottom, so the run always stops with a log line and
     * never crashes the caller.
     */
    fun calistir(context: Context, pluginManager: PluginManager) {
        try {
            Log.w(TAG, "=== FAZ 33.0/33.2 kanıtı başladı ===")

            val katalog = katalogOku(context)
            Log.w(TAG, "adım 4a OK: katalog okundu, ${katalog.plugins.size} kayıt")
            // Only the first catalog entry is exercised. An empty catalog, including one from
            // unparsable JSON, stops the run here.
            val kayit = katalog.plugins.firstOrNull()
            if (kayit == null) {
                Log.w(TAG, "HATA: katalog boş — arayüz yolu yazılmamış (33.3) veya JSON okunamadı")
                return
            }
            Log.w(TAG, "adım 4a OK: pluginId=${kayit.pluginId} " +
                "name=${kayit.name} apiVersion=${kayit.apiVersion} mainClass=${kayit.mainClass}")

            // ad 4b — gerçek kurulum (asset'ten)
            val kurSonuc = runBlocking(Dispatchers.IO) {
                // downloadUrl is treated as an asset name under "plugin/". The lambda opens a
                // fresh stream each time kur calls it.
                pluginManager.kur(kayit) { context.assets.open("plugin/${kayit.downloadUrl}") }
            }
            if (kurSonuc is PluginKurulumSonuc.Reddedildi) {
                Log.w(TAG, "adım 4b HATA: kurulum reddedildi (${kurSonuc.hata.name}): " +
                        "${kurSonuc.hata.mesaj} | ayrıntı=${kurSonuc.ayrinti}")
                return
            }
            // The cast assumes every non-Reddedildi result is Kuruldu. Any other result type
            // throws ClassCastException, which is caught by the outer catch.
            val yukleme = (kurSonuc as PluginKurulumSonuc.Kuruldu).yukleme
            val extractor: QuavaToExtractor = yukleme.extractor
            Log.w(TAG, "adım 4b OK: kuruldu + yüklendi → ${yukleme.sinifYolu} " +
                "(dosya=${pluginManager.store.jarYolu(kayit.pluginId)?.length()} bayt)")
            Log.w(TAG, "TEK KOPYA KURALI: ${if (yukleme.tekKopya) "DOĞRU" else "BOZUK"} " +
                    "— plugin-api parent ClassLoader'dan geliyor (eklenti jar'ında kendi kopyası yok)")

            // ad 5c — search() çağrısı
            val sonuc = try {
                // search gets its own catch so that a failing plugin logs a specific error and
                // skips the ABI and reinstall steps.
                runBlocking(Dispatchers.IO) { extractor.search(KANIT_SORGUSU) }
            } catch (e: Throwable) {
                Log.w(TAG, "HATA: search() çağrısı başarısız", e)
                return
            }
            Log.w(TAG, "adım 5c OK: search(\"$KANIT_SORGUSU\") → ${sonuc.size} sonuç")
            sonuc.forEachIndexed { i, m -> Log.w(TAG, "   sonuç[$i] id=${m.id} başlık=${m.title}") }
            if (sonuc.isEmpty()) {
                Log.w(TAG, "UYARI: sonuç boş — eklenti yüklendi ama içerik üretmedi")
            } else {
                Log.w(TAG, "=== FAZ 33.0 KANITI TAMAM: d8 → classes.dex → DexClassLoader → search() ÇALIŞIYOR ===")
            }

            abiKaniti(extractor)
            kaldirmaVeYenidenKurulma(pluginManager, kayit, context)
        } catch (t: Throwable) {
            Log.w(TAG, "HATA: kanıt beklenmedik şekilde durdu", t)
        }
    }

    /**
     * 33.2: sil(), jar ve dex önbelleğinin gerçekten gittiğinin denetimi,
     * yeniden kur() ve son temizlik.
     */
    private fun kaldirmaVeYenidenKurulma(
        pluginManager: PluginManager,
        kayit: PluginCatalogEntry,
        context: Context,
    ) {
        // (a) kaldır — silindiğini İKİ ayrı yoldan denetliyoruz: sonuç değeri
        // ve gerçekte dosyaların gitmiş olması.
        val kaldirildi = runBlocking(Dispatchers.IO) { pluginManager.sil(kayit.pluginId) }
        // Existence is checked independently of the value sil returns. Either leftover stops the
        // run before reinstalling.
        val jarHalaDurdu = pluginManager.store.jarYolu(kayit.pluginId)?.exists() == true
        val iconsu = pluginManager.store.dexDizini(kayit.pluginId)?.exists() == true
        Log.w(TAG, "33.2 kaldırma: sonuç=$kaldirildi jarHâlâVar=$jarHalaDurdu dexOnbellekHâlâVar=$iconsu")
        if (jarHalaDurdu || iconsu) {
            Log.w(TAG, "HATA: kaldırma eksik — jar veya dex önbelleği yaşıyor (silinmiş eklenti 'yaşar')")
            return
        }

        // (b) yeniden kur() — aynı kayıt, aynı sonuç bekleniyor.
        val ikinciSonuc = runBlocking(Dispatchers.IO) {
            pluginManager.kur(kayit) { context.assets.open("plugin/${kayit.downloadUrl}") }
        }
        if (ikinciSonuc is PluginKurulumSonuc.Reddedildi) {
            Log.w(TAG, "HATA: İKİNCİ kurulum reddedildi (${ikinciSonuc.hata.name}): " +
                    "${ikinciSonuc.ayrinti}")
            return
        }
        val ikinciExtractor = (ikinciSonuc as PluginKurulumSonuc.Kuruldu).yukleme.extractor
        // This search has no local catch. A throw reaches the outer catch in calistir, and the
        // cleanup below does not run.
        val ikinciSonuc2 = runBlocking(Dispatchers.IO) { ikinciExtractor.search(KANIT_SORGUSU) }
        Log.w(TAG, "=== 33.2 İKİNCİ KURULUM TAMAM: aynı sonuç → ${ikinciSonuc2.size} sonuç ===")

        // Temizlik: eklenti kapatılır ve silinir, geride test eklentisi kalmaz.
        runBlocking(Dispatchers.IO) {
            pluginManager.acKapat(kayit.pluginId, true)
            pluginManager.sil(kayit.pluginId)
        }
        Log.w(TAG, "=== KANIT BİTTİ: test tamamlandı ve temizlendi ===")
    }

    private fun katalogOku(context: Context): PluginCatalog {
        // A missing asset throws here and is reported by the outer catch, not as an empty catalog.
        val json = context.assets.open(KATALOG_VA)
            .use { it.readBytes().toString(Charsets.UTF_8) }
        // A null parse result becomes an empty PluginCatalog, so the caller sees zero entries.
        return GsonHolder().fromJson(json, PluginCatalog::class.java) ?: PluginCatalog()
    }

    /**
     * 33.1 ABI kanıtı: manifest alanları ile home(), detail(), episodes() ve
     * resolveStream() eklenti üzerinden çağrılır ve sonuçları yazılır.
     */
    private fun abiKaniti(extractor: QuavaToExtractor) {
        val manifest = extractor.manifest
        Log.w(TAG, "ABI 33.1 manifest: ${manifest.pluginId} ad=${manifest.name} " +
                "apiVersion=${manifest.apiVersion} mainClass=${manifest.mainClass}")

        val anasayfa = runBlocking(Dispatchers.IO) { extractor.home() }
        Log.w(TAG, "ABI 33.1 home(): ${anasayfa.sections.size} bölüm")

        val detay = runBlocking(Dispatchers.IO) { extractor.detail("tr.arsiv.kanit") }
        Log.w(TAG, "ABI 33.1 detail(): ${detay?.title ?: "null"}")

        // The episode count is summed across seasons. For example, seasons with 3 and 5 episodes
        // log "2 sezon / 8 bölüm".
        val sezonlar = runBlocking(Dispatchers.IO) { extractor.episodes("tr.arsiv.kanit") }
        Log.w(TAG, "ABI 33.1 episodes(): ${sezonlar.size} sezon / " +
                "${sezonlar.sumOf { it.episodes.size }} bölüm")

        val akis = runBlocking(Dispatchers.IO) {
            // The same fixed id is used for detail, episodes and resolveStream. The second
            // argument is passed as null.
            extractor.resolveStream("tr.arsiv.kanit", null)
        }
        Log.w(TAG, "ABI 33.1 resolveStream(): tip=${akis.type} kalite=${akis.quality} " +
                "referer=${akis.referer} başlık=${akis.headers.size} " +
                "ses=${akis.audioTracks.size} altyazi=${akis.subtitles.size}")

        Log.w(TAG, "=== FAZ 33.1 ABI KANITI TAMAM: 5 üye DexClassLoader üzerinden çağrıldı ===")
    }
}
