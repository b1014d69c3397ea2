package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import com.quavato.plus.data.model.SubtitleItem

/** mutableStateOf and Coil's AsyncImage as the lowered code calls them. */
object ComposeExtras {
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) =
        composer.content { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }

    /** remember { MutableInteractionSource() } once the slot was found empty. */
    fun rememberNewInteraction(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource = nc.e(composer)

    /** Closes nodes (true) and replace groups (false) in the given order. */
    fun endGroups(composer: Composer, vararg isNode: Boolean) = isNode.forEach { composer.end(it) }

    /** The composite-key-hash update of a lowered layout node. */
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = KeyHashHelper.applyKeyHash(hash, composer, value, block)

    /**
     * The audio and subtitle dialog ("Ses ve Altyazı Seçimi"): the first commit's card
     * (ComposeDialogContent variant 0) in a dialog, sized by the screen's metrics.
     */
    fun subtitlePanel(
        audioTracks: List<*>, subtitles: List<*>, language: String?, activeSubtitle: SubtitleItem?, onAudioSelect: Function1<*, *>,
        onSubtitleSelect: Function1<*, *>, onClose: () -> Unit, composer: Composer, changed: Int,
    ) = composer.content {
        val metrics = ResponsiveLayout.rememberMetrics(currentComposer)
        val focus = remember { FocusRequester() }
        Dialog(onClose) {
            ComposeDialogContent(metrics, audioTracks, onClose, language, onAudioSelect, activeSubtitle, onSubtitleSelect, subtitles, focus)
                .invoke(currentComposer, 0)
        }
    }
}
