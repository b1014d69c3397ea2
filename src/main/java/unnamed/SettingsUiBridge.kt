/*
 * Wraps the settings composables so callers pass a packed Long tint and a composer explicitly.
 * `SelectableCard` forwards everything, composer and flags included, to `ConfirmDialog.show`.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * SettingsUi's composables as the lowered code (Java included) calls them: tints as packed
 * colours, the composer passed in. The cards go through ConfirmDialog.
 */
object SettingsUi {
    @JvmStatic
    fun SelectableCard(
        icon: ImageVector, tint: Long, title: String, subtitle: String, value: String, selected: Boolean, enabled: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = ConfirmDialog.show(icon, tint, title, subtitle, value, selected, enabled, onClick, composer, changed, default)

    /**
     * The packed tint is wrapped in `ColorValue` before the call. The changed flags are not
     * forwarded.
     */
    @JvmStatic
    fun VersionHeader(icon: ImageVector, tint: Long, composer: Composer, changed: Int) =
        composer.content { unnamed.VersionHeader(icon, ColorValue(tint)) }

    /**
     * The unchecked cast succeeds for any function. A callback that does not accept an `f80` fails
     * only when the selector invokes it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DeviceTypeSelector(current: f80, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composer.content { unnamed.DeviceTypeSelector(current, onSelect as (f80) -> Unit) }

    /**
     * Each callback is wrapped in a fresh lambda, so its return value is discarded.
     */
    @JvmStatic
    fun ErrorDialog(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        composer.content { unnamed.ErrorDialog({ onConfirm() }, { onDismiss() }) }
}
