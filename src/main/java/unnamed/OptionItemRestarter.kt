package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ChannelScreenComponents.optionListItem: runs it again with the same arguments, changed bit 0 set; kind is unused, one case of the merged restart lambdas. */
class OptionItemRestarter(private val label: String, private val selected: Boolean, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.optionListItem(label, selected, onClick, composer, changed or 1)
}
