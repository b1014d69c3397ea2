package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.player.QualityOption

/** The restart block of ChannelScreenComponents.qualityOptionCard: runs it again with the same arguments, changed bit 0 set; kind is unused, one case of the merged restart lambdas. */
class OptionCardRestarter(private val option: QualityOption, private val selected: Boolean, private val focusRequester: FocusTarget?, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelScreenComponents.qualityOptionCard(option, selected, focusRequester, onClick, composer, changed or 1)
}
