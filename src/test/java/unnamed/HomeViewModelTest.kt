/*
 * Tests HomeViewModel against in-memory extractors under Robolectric with a plain Application.
 * Each Kaynak is both the source of an installed-plugin record and the QuavaToExtractor that
 * MediaSourceRegistry returns for its id. Its mutable bozuk flag makes home and search throw,
 * which drives the error and retry paths. Work the view model posts runs only when the main looper
 * is idled, so each test calls idle after an action before it reads uiState.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.plugin.KuruluEklenti
import com.quavato.plus.data.plugin.MediaSourceRegistry
import com.quavato.plus.plugin.api.PluginDetail
import com.quavato.plus.plugin.api.PluginHome
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginManifest
import com.quavato.plus.plugin.api.PluginMedia
import com.quavato.plus.plugin.api.PluginSeason
import com.quavato.plus.plugin.api.PluginStream
import com.quavato.plus.plugin.api.QuavaToExtractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * A scripted source: its id is also the manifest's id and name, and medya is the single item
     * that both home and search return, so tests can compare ids such as "a-1".
     */
    private class Kaynak(val id: String, var bozuk: Boolean = false) : QuavaToExtractor {
        override val manifest = PluginManifest(id, id)
        val medya = PluginMedia("$id-1", "$id film")
        /**
         * While bozuk is set, home and search throw through error, so the same instance can switch
         * between failing and working.
         */
        override suspend fun home(): PluginHome =
            if (bozuk) error("ag yok") else PluginHome(listOf(PluginHomeSection("trend_filmler", "Trend", listOf(medya))))
        override suspend fun search(query: String): List<PluginMedia> = if (bozuk) error("ag yok") else listOf(medya)
        override suspend fun detail(id: String): PluginDetail? = null
        override suspend fun episodes(id: String): List<PluginSeason> = emptyList()
        override suspend fun resolveStream(id: String, episodeId: String?): PluginStream = error("yok")
    }

    private fun viewModel(vararg kaynaklar: Kaynak): HomeViewModel {
        // One KuruluEklenti per Kaynak, with the upper-cased id as its second argument and the
        // remaining arguments fixed.
        val eklentiler = kaynaklar.map { KuruluEklenti(it.id, it.id.uppercase(), 1, 1, "", null, true, 0L) }
        // The list lambda returns those records, and the lookup maps an id back to the same Kaynak
        // object, throwing for an unknown id because of first; flowOf(Unit) emits a single signal.
        val registry = MediaSourceRegistry({ eklentiler }, { id -> kaynaklar.first { it.id == id } }, flowOf(Unit))
        // Idles once, so the initial load has run before the caller reads uiState.
        return HomeViewModel(PreferenceManager(RuntimeEnvironment.getApplication()), registry).also { idle() }
    }

    /**
     * Runs the tasks queued on Robolectric's main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun firstSourceHomeLoadsAndAFailingSourceShowsAnErrorUntilRetried() {
        assertEquals("", viewModel().uiState.value.selectedPluginId)
        val b = Kaynak("b", bozuk = true)
        val vm = viewModel(Kaynak("a"), b)
        // Source ids prefix the plugin id with "eklenti:", and the first source is selected on
        // load.
        assertEquals("eklenti:a", vm.uiState.value.selectedSourceId)
        assertEquals("a", vm.uiState.value.selectedPluginId)
        assertEquals("a-1", (vm.uiState.value.content as HomeContentLoaded).home.sections.single().items.single().id)
        // Switching to the failing source gives HomeContentError once the looper runs.
        vm.selectSource("eklenti:b")
        idle()
        assertTrue(vm.uiState.value.content is HomeContentError)
        b.bozuk = false
        // With the flag cleared, reselectSource loads b again, which is how a failed source is
        // retried.
        vm.reselectSource()
        idle()
        assertEquals("b", vm.uiState.value.selectedPluginId)
        assertTrue(vm.uiState.value.content is HomeContentLoaded)
    }

    @Test
    fun searchGroupsResultsPerSourceAndClosingClearsIt() {
        val vm = viewModel(Kaynak("a"), Kaynak("b", bozuk = true))
        vm.openSearch()
        assertTrue(vm.uiState.value.actionsHidden)
        // The query is padded with spaces and both sources are searched; groups follow source
        // order, and the failing source gets an error message while the other source keeps its
        // results.
        vm.search("  film ")
        idle()
        val gruplar = vm.uiState.value.searchResults
        assertEquals(listOf("eklenti:a", "eklenti:b"), gruplar.map { it.sourceId })
        assertEquals(listOf(null, "Arama başarısız."), gruplar.map { it.error })
        assertEquals(1, gruplar[0].results.size)
        assertFalse(vm.uiState.value.searchLoading)
        // No idle follows, so a blank query must clear the results synchronously.
        vm.search(" ")
        assertTrue(vm.uiState.value.searchResults.isEmpty())
        vm.closeSearch()
        assertFalse(vm.uiState.value.searchOpen)
        // closeSearch also resets the query to empty.
        assertEquals("", vm.uiState.value.searchQuery)
    }

    @Test
    fun pickedMediaIsHandedOnWithItsSource() {
        val a = Kaynak("a")
        val vm = viewModel(a, Kaynak("b"))
        // Without a source argument the pick is tagged with the current source, eklenti:a; the
        // second call names eklenti:b explicitly.
        vm.eklentiSec(a.medya)
        vm.eklentiSec(a.medya, "eklenti:b")
        runBlocking {
            // Each first() must take the next pick, in call order, so the two picks are read one
            // after the other.
            assertEquals(a.medya to "eklenti:a", vm.mediaSelections.first())
            assertEquals(a.medya to "eklenti:b", vm.mediaSelections.first())
        }
    }
}
