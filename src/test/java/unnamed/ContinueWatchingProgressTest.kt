/*
 * Saves one progress a sixth of the way through and one 10 s from the end, builds
 * MediaPlayerViewModel in a bare ViewModelStore, and checks that its progress list keeps only the
 * first. A collector is started because the list is shared only while subscribed. The main looper
 * is then advanced until the first value arrives.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.MediaProgress
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Continue watching (the media model's progress, through SettingsFlowMapper mode 4) lists only what is not finished. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingProgressTest {
    @Test
    fun aFinishedEntryLeavesContinueWatching() {
        val app = QuavaToApplication.instance
        runBlocking {
            app.dataStore.edit { it.clear() }
            app.preferenceManager.saveMediaProgress(MediaProgress(slug = "yarim", title = "Yarım", isMovie = true, positionMs = 600_000, durationMs = 3_600_000))
            app.preferenceManager.saveMediaProgress(MediaProgress(slug = "bitti", title = "Bitti", isMovie = true, positionMs = 3_590_000, durationMs = 3_600_000))
        }
        // A store of its own, so clear() ends the model and its scope when the test is done.
        val store = ViewModelStore()
        val model = ViewModelProvider(store, viewModelFactory { initializer { MediaPlayerViewModel(app.preferenceManager, app.mediaSourceRegistry) } })[MediaPlayerViewModel::class.java]
        try {
            // The screen's collector (stateIn WhileSubscribed), its updates posted to the main looper.
            val job = model.viewModelScope.launch { model.mediaProgress.collect {} }
            // At most 100 rounds of 100 ms looper time plus 20 ms of real sleep. The loop stops at
            // the first non-empty list, so the assertion sees that value.
            for (i in 0 until 100) {
                if (model.mediaProgress.value.isNotEmpty()) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            job.cancel()
            assertEquals(listOf("Yarım"), model.mediaProgress.value.map { it.title })
        } finally {
            store.clear()
        }
    }
}
