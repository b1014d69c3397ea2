package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.quavato.plus.data.model.AudioTrackItem
import java.util.Locale

/**
 * One audio-track row of the audio and subtitle list: the track's name (its language in capitals
 * when the name is blank), marked when its language is the selected one, or the first row when no
 * track has that language; the marked row takes the focus requester, and a click selects the
 * track's language (UiAction case 1).
 */
class AudioTrackItemsContent(
    private val items: List<*>,
    private val selectedLanguage: String?,
    private val hasSelectedLanguage: Boolean,
    private val tracks: List<*>,
    private val focusTarget: FocusRequester?,
    private val onAudioSelected: Function1<*, *>,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val track = items[index] as AudioTrackItem
        val selected = if (hasSelectedLanguage) selectedLanguage.equals(track.language, ignoreCase = true) else index == 0
        val label = track.name.ifBlank { track.language.uppercase(Locale.ROOT) }
        bv1.i(label, selected, if (selected) focusTarget else null, UiAction(1, onAudioSelected, track), composer, 0)
    }
}
