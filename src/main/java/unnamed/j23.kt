/*
 * Forwards two dialog entry points to FavoriteDialogKt, passing the Compose flags through
 * unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The app's confirm dialogs under their minified holder's name (FavoriteDialogKt). */
object j23 {
    /**
     * changed and defaults pass straight through, so the callee decides which arguments fall back
     * to their defaults.
     */
    @JvmStatic
    fun a(
        title: String, message: String, confirmText: String, onConfirm: Function0<*>, onDismiss: Function0<*>, isDestructive: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = FavoriteDialogKt.ConfirmDialog(title, message, confirmText, onConfirm, onDismiss, isDestructive, composer, changed, defaults)

    /**
     * This entry takes no defaults mask, so all four arguments must be supplied.
     */
    @JvmStatic
    fun b(channelName: String, isFavorite: Boolean, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        FavoriteDialogKt.FavoriteToggleDialog(channelName, isFavorite, onConfirm, onDismiss, composer, changed)
}
