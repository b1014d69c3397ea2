package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The TV media screen's page under the detail, which ScreenContentLambda3 builds as ContentLambda(0, onDismiss): the
 * phone's media page (MediaScreens.MediaBrowse) on the media route's view model (the activity's), with back to onDismiss.
 * Its picks play as the phone's do (PlaybackFunction7, ChannelListBuilder).
 */
class MediaScreenSlot(val kind: Int, val onDismiss: Function1<*, *>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        val navHost = LocalNavHost.current
        val media: MediaPlayerViewModel = viewModel(LocalContext.current as ComponentActivity)
        MediaScreens.MediaBrowse(
            media, remember(media) { PlaybackFunction7(media, navHost) }, remember(media) { ChannelListBuilder(media, navHost) },
            { (onDismiss as (Any?) -> Any?)(null) },
        ) {}
    }
}
