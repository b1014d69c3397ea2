package unnamed

import android.content.Context
import androidx.media3.ui.PlayerView
import com.quavato.plus.data.model.SubtitleItem

/**
 * The player screen's callbacks: kind 4 makes the player view (no built-in controller; the screen
 * draws its own) on the engine's player, 5 selects an audio language, 6 a subtitle (null turns them off).
 */
class PlayerCallbacks(private val viewModel: PlayerViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> PlayerView(arg as Context).apply {
            useController = false
            player = viewModel.playerEngine.player
        }
        // UiAction case 1 hands on the track's language.
        5 -> viewModel.selectAudioTrack(arg as String)
        else -> viewModel.selectSubtitle(arg as SubtitleItem?)
    }
}
