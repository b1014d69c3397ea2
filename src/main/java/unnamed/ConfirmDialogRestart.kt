/*
 * A restart lambda that composes FavoriteDialogKt.ConfirmDialog again with the arguments it
 * captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** FavoriteDialogKt.ConfirmDialog's restart lambda. */
class ConfirmDialogRestart(
    val title: String, val message: String, val confirmText: String, val onConfirm: Function0<*>, val onDismiss: Function0<*>,
    val isDestructive: Boolean, val changed: Int, val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The changed value passed in is ignored. The captured flags get bit 0 set and go through
     * updateChangedFlags, while defaults pass unchanged.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = FavoriteDialogKt.ConfirmDialog(
        title, message, confirmText, onConfirm, onDismiss, isDestructive, composer as Composer, updateChangedFlags(changed or 1), defaults,
    )
}
