/*
 * Checks PluginManager's install path under Robolectric: the id and main-class rules, the
 * catalogue and download checks that reject an install with a PluginInstallHata, and the rollback
 * of a failed update. Each jar is a zip built in memory that holds only plugin.json. Each
 * catalogue entry gets that jar's own SHA-256 unless a test passes another digest. Installs go
 * through kur with a lambda that serves the jar bytes. hata unwraps a Reddedildi result and fails
 * with a cast error on any other outcome.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.data.local.PreferenceManager
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PluginInstallTest {
    private val context = RuntimeEnvironment.getApplication()
    // The rules and the failures that come before a jar is loaded; jars that load are in unnamed.PluginJarTest.
    private val manager = PluginManager(context, DataStorePluginTercih(PreferenceManager(context)))
    /**
     * Default main class shared by jar and kayit, so the manifest and the catalogue entry agree
     * unless a test overrides one side.
     */
    private val sinif = "com.ornek.Eklenti"

    /**
     * The id, main class and version go into the manifest, while apiVersion stays 1, so a jar
     * differs from its entry only where a test changes a parameter.
     */
    private fun jar(id: String = "ornek.eklenti", anaSinif: String = sinif, surum: Int = 1): ByteArray =
        ByteArrayOutputStream().also { b ->
            ZipOutputStream(b).use { z ->
                z.putNextEntry(ZipEntry("plugin.json"))
                z.write("""{"pluginId":"$id","name":"Örnek","version":$surum,"apiVersion":1,"mainClass":"$anaSinif"}""".toByteArray())
            }
        }.toByteArray()

    /**
     * Fixed id and an https download address. The digest defaults to the SHA-256 hex of the given
     * bytes, so a default entry passes the digest check by construction.
     */
    private fun kayit(dosya: ByteArray, anaSinif: String = sinif, surum: Int = 1, ozet: String = PluginHashPolicy.sha256Hex(dosya)) =
        PluginCatalogEntry("ornek.eklenti", "Örnek", surum, "", "", 1, anaSinif, ozet, "https://x/p.jar")

    /**
     * Uses the overload that takes a stream supplier, so the bytes come from memory. runBlocking
     * lets plain JUnit tests call the suspending kur.
     */
    private fun kur(kayit: PluginCatalogEntry, dosya: ByteArray) = runBlocking { manager.kur(kayit) { dosya.inputStream() } }

    private fun hata(sonuc: PluginKurulumSonuc) = (sonuc as PluginKurulumSonuc.Reddedildi).hata

    @Test
    fun idAndMainClassRules() {
        assertTrue(PluginIdPolicy.isSafePluginId("tr.kaynak-1_x"))
        // The rejected ids are: empty, a leading dot, a leading hyphen, an uppercase letter, a
        // double dot, a slash, and 129 characters. The first argument is the message, so a failure
        // names the offending id.
        listOf("", ".x", "-x", "A", "a..b", "a/b", "x".repeat(129)).forEach { assertFalse(it, PluginIdPolicy.isSafePluginId(it)) }
        assertTrue(PluginIdPolicy.isSafeMainClass("a.B1"))
        // Main classes fail for an empty segment, a segment starting with a digit, a dollar sign,
        // or a leading dot.
        listOf("a..b", "a.1b", "a.b\$c", ".a").forEach { assertFalse(it, PluginIdPolicy.isSafeMainClass(it)) }
    }

    @Test
    fun catalogueEntryAndDownloadAreChecked() {
        val dosya = jar()
        assertEquals(PluginInstallHata.GUVENSIZ_PLUGIN_ID, hata(kur(kayit(dosya).copy(pluginId = "../x"), dosya)))
        assertEquals(PluginInstallHata.GUVENSIZ_MAIN_CLASS, hata(kur(kayit(dosya, anaSinif = "a.1b"), dosya)))
        assertEquals(PluginInstallHata.API_SURUM_UYUSMUYOR, hata(kur(kayit(dosya).copy(apiVersion = 2), dosya)))
        // Without a supplier, the download address itself is checked: plain http is refused.
        assertEquals(PluginInstallHata.INDIRME_ADRESI_GUVENSIZ,
            hata(runBlocking { manager.kur(kayit(dosya).copy(downloadUrl = "http://x/p.jar")) }))
        // A digest mismatch rejects the jar, and nothing stays installed.
        assertEquals(PluginInstallHata.OZET_UYUSMUYOR, hata(kur(kayit(dosya, ozet = "00"), dosya)))
        assertFalse(manager.store.jarVar("ornek.eklenti"))
        // plugin.json must name the same plugin and main class as the catalogue.
        val baska = jar(id = "baska.eklenti")
        // The digest matches and kayit keeps ornek.eklenti, but plugin.json names baska.eklenti,
        // so only the identity check can fail.
        assertEquals(PluginInstallHata.KIMLIK_AYRISMASI, hata(kur(kayit(baska), baska)))
    }

    @Test
    fun failedUpdateRollsBackToThePreviousJar() = runBlocking {
        val v1 = jar()
        // Version 1 goes straight into the store, bypassing the catalogue checks, so there is
        // something to roll back to.
        assertTrue(manager.store.kur(v1.inputStream(), "ornek.eklenti"))
        assertEquals(listOf("Örnek" to 1), manager.kuruluListesi().map { it.ad to it.surum })

        // Version 2's digest matches (case and spaces aside), but its plugin.json names another
        // main class than its catalogue entry, so it fails to load; a version 2 whose digest
        // doesn't match fails earlier. Both bring version 1 back.
        val v2 = jar(anaSinif = "com.baska.Eklenti", surum = 2)
        // Uppercase hex padded with spaces. The expected KIMLIK_AYRISMASI shows the digest
        // comparison trims and ignores case, so the failure comes from identity instead.
        val ozet = " ${PluginHashPolicy.sha256Hex(v2).uppercase()} "
        mapOf(ozet to PluginInstallHata.KIMLIK_AYRISMASI, "00" to PluginInstallHata.OZET_UYUSMUYOR).forEach { (o, h) ->
            val sonuc = kur(kayit(v2, surum = 2, ozet = o), v2) as PluginKurulumSonuc.Reddedildi
            assertEquals(h, sonuc.hata)
            assertTrue(sonuc.eskiSurumKorundu)
            // After each failed attempt the stored file is still byte-for-byte version 1.
            assertArrayEquals(v1, manager.store.jarYolu("ornek.eklenti")!!.readBytes())
        }
        assertEquals(listOf(1), manager.kuruluListesi().map { it.surum })

        // sil reports success, and the installed list is then empty.
        assertTrue(manager.sil("ornek.eklenti"))
        assertEquals(emptyList<KuruluEklenti>(), manager.kuruluListesi())
    }
}
