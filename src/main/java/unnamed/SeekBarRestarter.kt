package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.seekBar: runs it again with the same arguments, changed bit 0 set. */
class SeekBarRestarter(private val position: Long, private val duration: Long, private val isPlaying: Boolean, private val onSeekBy: Function1<*, *>, private val onSeekTo: Function1<*, *>, private val onTogglePlay: () -> Unit, private val onInteraction: () -> Unit, private val modifier: UiModifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.seekBar(position, duration, isPlaying, onSeekBy, onSeekTo, onTogglePlay, onInteraction, modifier, composer, changed or 1)
}
