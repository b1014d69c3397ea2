package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * SettingsUi's SelectableCard as the lowered code calls it: a packed tint, and default bit 5
 * (selected) and 6 (enabled) in the order of the card's own parameters.
 */
object ConfirmDialog {
    fun show(
        icon: ImageVector, tint: Long, title: String, subtitle: String, value: String, selected: Boolean, enabled: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        SelectableCard(
            icon, ColorValue(tint), title, subtitle, value, default and 32 == 0 && selected, default and 64 != 0 || enabled,
            { onClick() },
        )
    }
}
