package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.playerControlButton: runs it again with the same arguments, changed bit 0 set. */
class ControlButtonRestarter(private val isPlaying: Boolean, private val highlighted: Boolean, private val focusRequester: FocusTarget, private val onFocus: () -> Unit, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.playerControlButton(isPlaying, highlighted, focusRequester, onFocus, onClick, composer, changed or 1)
}
