package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.channelListScreen: runs it again with the same arguments, changed bit 0 set. */
class ChannelListRestarter(private val viewModel: ChannelsViewModel, private val onChannelClick: Function2<*, *, *>, private val onBack: () -> Unit, private val onOpenHome: () -> Unit, private val onOpenLive: () -> Unit, private val onOpenMovies: () -> Unit, private val onOpenSeries: () -> Unit, private val onOpenFavorites: () -> Unit, private val onOpenSettings: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.channelListScreen(viewModel, onChannelClick, onBack, onOpenHome, onOpenLive, onOpenMovies, onOpenSeries, onOpenFavorites, onOpenSettings, composer, changed or 1)
}
