package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12 on mobile: the favourites grid's drag (xh.D's FavoriteChannelSyncLambda, the reorder controller) on laid-out cards, saved by key through the store. */
@RunWith(RobolectricTestRunner::class)
class FavouriteDragTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    @Test
    fun aCardDraggedPastTheSlopOverAnotherIsMovedThereAndSaved() {
        val prefs = QuavaToApplication.instance.preferenceManager
        // Two favourites share an id; the keys ("<id>_<streamUrl>") tell them apart. Newest first: 4, 2b, 2, 1.
        val kanallar = listOf(Channel(1, "K1", "http://s/1.m3u8"), Channel(2, "K2", "http://s/2.m3u8"), Channel(2, "K2b", "http://s/b.m3u8"), Channel(4, "K4", "http://s/4.m3u8"))
        runBlocking { prefs.clearAll(); kanallar.forEach { prefs.toggleFavorite(it) } }
        val store = FavoriStore(prefs)
        while (store.favoritesState.value.size < 4) idle()
        val channels = store.favoritesState.value
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val grid = rememberLazyGridState()
            val controller = xh.a0(grid, store::moveFavorite, currentComposer)
            LazyVerticalGrid(
                GridCells.Fixed(1),
                xh.D(Modifier.fillMaxSize().onGloballyPositioned(PositionTracker(controller, 0)), controller, channels, false, currentComposer, 0, 0),
                grid,
            ) {
                items(channels, key = { FavoriSiralama.anahtar(it) }) { ch ->
                    Text(ch.name, Modifier.height(100.dp).onGloballyPositioned(StoreEntryLambda(controller, FavoriSiralama.anahtar(ch), 1)))
                }
            }
        }
        idle()
        val view = composeView(activity.window.decorView)!!
        val scale = activity.resources.displayMetrics.density
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 20f * scale, y * scale, 0))
            idle()
        }
        // Down on the first card (4), past the slop, over the third (2), up: 4 takes 2's place.
        touch(MotionEvent.ACTION_DOWN, 50f)
        touch(MotionEvent.ACTION_MOVE, 70f)
        touch(MotionEvent.ACTION_MOVE, 160f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_UP, 250f)
        while (runBlocking { prefs.favoritesFlow.first() }.map { it.name } != listOf("K2b", "K2", "K4", "K1") && SystemClock.uptimeMillis() < start + 5_000) idle()
        assertEquals(listOf("K2b", "K2", "K4", "K1"), runBlocking { prefs.favoritesFlow.first() }.map { it.name })
    }
}
