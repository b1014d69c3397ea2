/*
 * Tests PluginCatalogLoader and PluginCatalogPolicy without a network. An OkHttp interceptor
 * answers each request from a map of address to status and body, and gives 404 with an empty body
 * for anything not in the map. A short code is looked up in the shortcut table and then resolved
 * to a catalogue address. Each catalogue entry is classified, and a failed load returns Hata with
 * a single reason.
 */
package com.quavato.plus.data.plugin

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric for android.util.Log, which the loader writes to.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PluginCatalogTest {
    private val katalogAdresi = "https://katalog.example/catalog.json"
    private val tabloAdresi = "https://katalog.example/shortcuts.json"

    /**
     * With its defaults, the entry passes every check the loader applies.
     */
    private fun kayit(id: String, api: Int = 1, adres: String = "https://katalog.example/p.jar", ozet: String = "ab") =
        """{"pluginId":"$id","name":"N","version":1,"apiVersion":$api,"mainClass":"a.B","sha256":"$ozet","downloadUrl":"$adres"}"""

    /**
     * The six entries are: a valid entry, its id again with a leading space, an id with a slash,
     * API version 2, a plain-http download and a blank sha256.
     */
    private val katalog = """{"schemaVersion":1,"plugins":[${kayit("demo.eklenti")},${kayit(" demo.eklenti")},
        ${kayit("Bad/Id")},${kayit("api.iki", api = 2)},${kayit("duz.http", adres = "http://katalog.example/p.jar")},
        ${kayit("ozetsiz", ozet = " ")}]}"""

    /** A loader whose HTTP client answers from [yanitlar] (address → code and body) without a network. */
    private fun yukleyici(yanitlar: Map<String, Pair<Int, String>>) = PluginCatalogLoader(
        indirici = PluginDownloadClient(OkHttpClient.Builder().addInterceptor { zincir ->
            val (kod, govde) = yanitlar[zincir.request().url.toString()] ?: (404 to "")
            // The interceptor builds the response itself and never calls proceed, so no request
            // leaves the process.
            Response.Builder().request(zincir.request()).protocol(Protocol.HTTP_1_1)
                .code(kod).message("-").body(govde.toResponseBody()).build()
        }.build()),
        shortcutsUrlProvider = { tabloAdresi },
    )

    @Test
    fun shortCodeResolvesAndEntriesAreClassified() = runBlocking {
        // The table key " DEMO " matches " demo " and the padded address is accepted, so codes,
        // keys and values are compared trimmed and without case.
        val sonuc = yukleyici(mapOf(
            tabloAdresi to (200 to """{" DEMO ":" $katalogAdresi "}"""),
            katalogAdresi to (200 to katalog),
        )).yukle(" demo ") as PluginKatalogSonuc.Basarili

        assertEquals(katalogAdresi, sonuc.cozulenAdres)
        // The duplicate id is dropped; each other entry reports its first failing check.
        assertEquals(
            listOf(null, PluginKatalogHata.ID_GUVENSIZ, PluginKatalogHata.API_UYUSMUYOR,
                PluginKatalogHata.ADRES_GECERSIZ, PluginKatalogHata.OZET_EKSIK),
            sonuc.durumlar.map { (it as? KatalogDurumu.Kurulamaz)?.neden },
        )
        // The entry kept is the first one, with its id unpadded.
        assertEquals("demo.eklenti", sonuc.durumlar[0].kayit.pluginId)
    }

    @Test
    fun loadFailuresAreReported() = runBlocking {
        // The cast throws if the load succeeds instead of failing.
        fun hata(adres: String, vararg yanitlar: Pair<String, Pair<Int, String>>) =
            (runBlocking { yukleyici(mapOf(*yanitlar)).yukle(adres) } as PluginKatalogSonuc.Hata).hata

        // With no table given, "a" still fails on its format rather than as "not found".
        assertEquals(PluginKatalogHata.KISAYOL_GECERSIZ, hata("a"))
        assertEquals(PluginKatalogHata.KISAYOL_BULUNAMADI, hata("yok", tabloAdresi to (200 to """{"demo":"x"}""")))
        // A missing table (404) reads as "not found", not as a load failure.
        assertEquals(PluginKatalogHata.KISAYOL_BULUNAMADI, hata("demo"))
        assertEquals(PluginKatalogHata.ADRES_GUVENSIZ, hata("http://katalog.example/c.json"))
        // A shortcut table cannot point past the address rule.
        assertEquals(PluginKatalogHata.ADRES_GUVENSIZ, hata("demo", tabloAdresi to (200 to """{"demo":"http://x/c"}""")))
        // A 500 status and a broken JSON body both give COZULEMEDI.
        assertEquals(PluginKatalogHata.COZULEMEDI, hata(katalogAdresi, katalogAdresi to (500 to katalog)))
        assertEquals(PluginKatalogHata.COZULEMEDI, hata(katalogAdresi, katalogAdresi to (200 to "{bozuk")))
        assertEquals(PluginKatalogHata.SEMA_UYUSMUYOR,
            hata(katalogAdresi, katalogAdresi to (200 to katalog.replace("\"schemaVersion\":1", "\"schemaVersion\":2"))))
        // A body one byte over 512 KiB is rejected as too large.
        assertEquals(PluginKatalogHata.ASIRI_BUYUK,
            hata(katalogAdresi, katalogAdresi to (200 to " ".repeat(512 * 1024 + 1))))
    }

    @Test
    fun shortCodeRules() {
        // A trimmed word counts as a code; a URL, a slash or a blank does not.
        assertTrue(PluginCatalogPolicy.kisayolMu(" demo "))
        assertFalse(PluginCatalogPolicy.kisayolMu("https://x"))
        assertFalse(PluginCatalogPolicy.kisayolMu("a/b"))
        assertFalse(PluginCatalogPolicy.kisayolMu(" "))
        assertTrue(PluginCatalogPolicy.kisayolFormatiGecerliMi("my-list.v2_1"))
        assertTrue(PluginCatalogPolicy.kisayolFormatiGecerliMi("x".repeat(64)))
        // Codes are at most 64 characters, and spaces and letters such as ç are refused.
        assertFalse(PluginCatalogPolicy.kisayolFormatiGecerliMi("x".repeat(65)))
        assertFalse(PluginCatalogPolicy.kisayolFormatiGecerliMi("ab cd"))
        assertFalse(PluginCatalogPolicy.kisayolFormatiGecerliMi("ç1"))
    }
}
