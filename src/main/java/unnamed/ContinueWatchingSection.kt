package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quavato.plus.data.model.MediaProgress

/** The continue-watching row: its titles, each opened on click and removed by its action. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ContinueWatchingSection(items: List<Any?>, onMediaClick: (Any?) -> Unit, onRemoveClick: (Any?) -> Unit) =
    HomeScreenParts.historyRow(items as List<MediaProgress>, onMediaClick, onRemoveClick, currentComposer, 0)
