package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.plugin.PluginCatalogEntry
import com.quavato.plus.data.plugin.PluginInstallHata
import com.quavato.plus.data.plugin.PluginKurulumSonuc
import com.quavato.plus.data.plugin.PluginYukleme
import com.quavato.plus.plugin.api.PluginMedia
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalHttpsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Plugins that really load (the jar of TestPluginJar, through the DexClassLoader shadow): installed from
 * a catalogue served over local TLS (J23) with its home reaching HomeViewModel (J27), search (J28) through
 * MediaPlayerViewModel (its detail, J29, runs from the start in MediaDetailFromTheStartTest), and the rules
 * under them: a failed update rolled back, a main class that is no extractor, the start-up update check applied (J25).
 */
// The JDK's TLS (not Robolectric's Conscrypt), which trusts the local server through javax.net.ssl.trustStore;
// a sandbox of its own, where OkHttp picks its platform without Conscrypt.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = ["localserver", "pluginjar"])
@RunWith(RobolectricTestRunner::class)
class PluginJarTest {
    companion object {
        /** Before the application (and its plugin downloader) is made, the JVM trusts the local server. */
        @JvmStatic @BeforeClass
        fun trust() = LocalHttpsServer.trust()
    }

    @get:Rule val folder = TemporaryFolder()
    private val app get() = QuavaToApplication.instance
    private lateinit var server: LocalHttpsServer
    private val jar = TestPluginJar.bytes()

    @Before
    fun serve() {
        runBlocking { app.dataStore.edit { it.clear() } }
        server = LocalHttpsServer(folder.root).start()
        File(folder.root, "p.jar").writeBytes(jar)
    }

    // The next start's update check reads the stored catalogue address: leave none behind.
    @After
    fun stop() {
        runBlocking { app.dataStore.edit { it.clear() } }
        server.stop()
    }

    /** Serves a catalogue naming the jar with [digest]; returns its address. */
    private fun catalogue(digest: String? = null): String =
        catalogue(TestPluginJar.entry(jar, server.baseUrl + "p.jar").let { if (digest != null) it.copy(sha256 = digest) else it })

    private fun catalogue(entry: PluginCatalogEntry): String {
        File(folder.root, "catalog.json").writeText("""{"schemaVersion":1,"plugins":[${com.google.gson.Gson().toJson(entry)}]}""")
        return server.baseUrl + "catalog.json"
    }

    /** Opens the catalogue at [address] and presses the row's "Kur" (ViewActionDispatcher 11, BoundAction 4). */
    private fun install(vm: PluginViewModel, address: String): String {
        vm.mutableState.value = vm.mutableState.value.copy(catalogAddress = address, catalog = emptyList(), message = null)
        ViewActionDispatcher(11, vm)()
        until { !vm.state.value.isCatalogLoading && vm.state.value.catalog.isNotEmpty() }
        BoundAction(4, vm, vm.state.value.catalog.single())()
        until { vm.state.value.activePluginId == null && vm.state.value.message != null }
        return vm.state.value.message!!
    }

    /** Installs and switches the plugin on, as the plugin screen does, for the jobs that start from an installed plugin. */
    private fun installed() = runBlocking {
        assertTrue(app.pluginManager.kur(TestPluginJar.entry(jar, "https://x/p.jar")) { jar.inputStream() } is PluginKurulumSonuc.Kuruldu)
        app.pluginManager.acKapat(TestPluginJar.ID, true)
    }

    /** A media view model whose sources are collected, as its screen does. */
    private fun mediaViewModel() = MediaPlayerViewModel(app.preferenceManager, app.mediaSourceRegistry).also { vm ->
        vm.viewModelScope.launch { vm.sources.collect {} }
        until { vm.sources.value.any { it.id == TestPluginJar.SOURCE_ID && it.extractor != null } }
    }

    @Test
    fun aPluginFromAServedCatalogueIsCheckedInstalledAndItsHomeReachesTheHomeScreen() {
        val vm = PluginViewModel(app)
        // A jar whose digest is not the catalogue's is refused, and nothing stays installed.
        assertEquals(PluginInstallHata.OZET_UYUSMUYOR.mesaj, install(vm, catalogue(digest = "00".repeat(32))))
        assertEquals(emptyList<Any>(), vm.state.value.installed)

        assertTrue(install(vm, catalogue()).startsWith("Eklenti kuruldu ve açıldı."))
        assertTrue(vm.state.value.installed.single().acik)
        // An update that is refused keeps the installed plugin, switched on.
        val update = TestPluginJar.entry(jar, server.baseUrl + "p.jar").copy(version = 2, sha256 = "00".repeat(32))
        assertEquals(PluginInstallHata.OZET_UYUSMUYOR.mesaj + " Önceki sürüm korundu.", install(vm, catalogue(update)))
        assertTrue(vm.state.value.installed.single().acik)
        val extractor = runBlocking { app.pluginManager.extractorAl(TestPluginJar.ID) }!!
        assertEquals(TestPluginJar.MAIN_CLASS, extractor.javaClass.name)
        assertNotSame(app.javaClass.classLoader, extractor.javaClass.classLoader)

        val home = HomeViewModel(app.preferenceManager, app.mediaSourceRegistry)
        until { home.uiState.value.content is HomeContentLoaded }
        assertEquals(TestPluginJar.ID, home.uiState.value.selectedPluginId)
        val section = (home.uiState.value.content as HomeContentLoaded).home.sections.single()
        assertEquals("Trend Filmler" to listOf("Örnek Film", "Örnek Dizi"), section.title to section.items.map { it.title })
    }

    @Test
    fun searchAsksEachPluginSource() {
        installed()
        val vm = mediaViewModel()
        vm.search(" dizi ")
        until { !vm.state.value.isSearching && vm.state.value.searchResults.isNotEmpty() }
        val group = vm.state.value.searchResults.single()
        assertEquals(TestPluginJar.SOURCE_ID to listOf("ornek-dizi"), group.sourceId to group.results.map { (it as PluginMedia).id })
    }

    @Test
    fun aFailedUpdateBringsBackTheJarThatLoadsAndAMainClassThatIsNoExtractorIsRefused() = runBlocking {
        installed()
        val broken = TestPluginJar.bytes(mainClass = "ornek.BozukEklenti", version = 2)
        val sonuc = app.pluginManager.kur(TestPluginJar.entry(broken, "https://x/p.jar", "ornek.BozukEklenti", 2)) { broken.inputStream() }
        assertEquals(PluginInstallHata.TEK_KOPYA_BOZUK, (sonuc as PluginKurulumSonuc.Reddedildi).hata)
        assertTrue(sonuc.eskiSurumKorundu)
        val yukleme = app.pluginManager.yukle(TestPluginJar.ID) as PluginYukleme.Basarili
        assertEquals(1, yukleme.extractor.manifest.version)
    }

    @Test
    fun theStartUpCheckUpdatesAPluginOneVersionUpAndKeepsItSwitchedOn() = runBlocking {
        installed()
        val v2 = TestPluginJar.bytes(version = 2)
        File(folder.root, "p2.jar").writeBytes(v2)
        // A version 2 whose digest doesn't match is refused, and version 1 stays, switched on.
        app.preferenceManager.setPluginKatalogAdresi(catalogue(TestPluginJar.entry(v2, server.baseUrl + "p2.jar", version = 2).copy(sha256 = "00")))
        assertEquals(1, app.pluginUpdateChecker.denetle())
        assertEquals(listOf(1 to true), app.pluginManager.kuruluListesi().map { it.surum to it.acik })
        app.preferenceManager.setPluginKatalogAdresi(catalogue(TestPluginJar.entry(v2, server.baseUrl + "p2.jar", version = 2)))
        assertEquals(1, app.pluginUpdateChecker.denetle())
        assertEquals(listOf(2 to true), app.pluginManager.kuruluListesi().map { it.surum to it.acik })
        assertTrue(app.pluginManager.yukle(TestPluginJar.ID) is PluginYukleme.Basarili)
    }
}
