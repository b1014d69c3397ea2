/*
 * Lets Compose re-run FavoriteToggleDialog with the arguments it captured when that group must
 * recompose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** FavoriteDialogKt.FavoriteToggleDialog's restart lambda. */
class FavoriteToggleDialogRestart(
    val channelName: String, val isFavorite: Boolean, val onConfirm: Function0<*>, val onDismiss: Function0<*>, val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The stored flags get bit 0 set and pass through updateChangedFlags; a composer of another
     * type throws ClassCastException.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = FavoriteDialogKt.FavoriteToggleDialog(
        channelName, isFavorite, onConfirm, onDismiss, composer as Composer, updateChangedFlags(changed or 1),
    )
}
