/*
 * Builds FavoriStore and ChannelKeyHandler directly, without a screen, over four favourites. It
 * sends one D-pad right press to the moving card and checks both the shown order and the saved
 * order. waitFor advances the main looper in small steps, because the store loads and saves
 * asynchronously.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.key.KeyEvent
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J12 on TV: the moving favourite card's D-pad keys move it in the shown order and the store saves the move by key. */
@RunWith(RobolectricTestRunner::class)
class FavouriteDpadTest {
    private val app = RuntimeEnvironment.getApplication() as QuavaToApplication
    private val prefs = app.preferenceManager

    @Before
    fun clear() = runBlocking { prefs.clearAll() }

    /**
     * Waits up to 10 s of real time, with 10 ms of looper time per round, then asserts the
     * condition.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun kanal(id: Int, url: String = "http://s/$id.m3u8") = Channel(id, "Kanal $id", url)

    @Test
    fun onTvTheDpadMovesTheMovingCardAndTheStoreSavesIt() {
        // Each toggle adds a channel, and favourites list newest first, so the store holds 4, 3,
        // 2, 1.
        runBlocking { (1..4).forEach { prefs.toggleFavorite(kanal(it)) } }
        val store = FavoriStore(prefs)
        waitFor { store.favoritesState.value.size == 4 }
        val order = mutableStateOf<Any?>(store.favoritesState.value)
        val moving = ChannelKeyHandler(true, LazyGridState(), store, FavoriSiralama.anahtar(kanal(3)), CoroutineScope(Dispatchers.Main), order)
        // Right moves card 3 one step later in the shown order, so 4, 3, 2, 1 becomes 4, 2, 3, 1.
        // A true result means the key was handled.
        assertTrue(moving(KeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT))))
        assertEquals(listOf(4, 2, 3, 1), (order.value as List<*>).map { (it as Channel).id })
        // The shown order changes at once; the saved list follows later.
        waitFor { runBlocking { prefs.favoritesFlow.first() }.map { it.id } == listOf(4, 2, 3, 1) }
    }
}
