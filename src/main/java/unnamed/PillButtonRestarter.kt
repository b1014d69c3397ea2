package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.playerPillButton: runs it again with the same arguments, changed bit 0 set. */
class PillButtonRestarter(private val icon: VectorIcon, private val label: String, private val color: Long, private val onFocus: () -> Unit, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.playerPillButton(icon, label, color, onFocus, onClick, composer, changed or 1)
}
