package unnamed

import androidx.compose.runtime.Composer

/** The list screen's favourite dialog: the first commit's FavoriteDialogKt.FavoriteToggleDialog ("Favorilere Ekle" / "Favorilerden Çıkar"). */
object ChannelDialogs {
    fun favoriteDialog(channelName: String, isFavorite: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        FavoriteDialogKt.FavoriteToggleDialog(channelName, isFavorite, onConfirm, onDismiss, composer, changed)
}
