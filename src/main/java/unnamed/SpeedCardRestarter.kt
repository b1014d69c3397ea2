package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.speedOptionCard: runs it again with the same arguments, changed bit 0 set. */
class SpeedCardRestarter(private val speed: Float, private val selected: Boolean, private val focusRequester: FocusTarget?, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.speedOptionCard(speed, selected, focusRequester, onClick, composer, changed or 1)
}
