package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** The restart block of ComposeUtils.SettingsItem: runs it again with the same arguments, changed bit 0 set. */
class SettingsItemRestartBlock(
    private val icon: ImageVector, private val color: Long, private val title: String, private val subtitle: String, private val onClick: Function0<*>?,
    private val highlighted: Boolean, private val buttonLabel: String?, private val onButtonClick: Function0<*>?, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.SettingsItem(icon, color, title, subtitle, onClick, highlighted, buttonLabel, onButtonClick, composer, changed or 1, default)
}
