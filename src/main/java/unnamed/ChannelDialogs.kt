package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The favourite dialog of the list screens, with the texts of the first commit's
 * FavoriteDialogKt.FavoriteToggleDialog (not in the build): removal in the destructive red, adding
 * in the accent.
 */
object ChannelDialogs {
    fun favoriteDialog(channelName: String, isFavorite: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.content {
            val title = if (isFavorite) "Favorilerden \u00c7\u0131kar" else "Favorilere Ekle"
            val message = if (isFavorite) "\"" + channelName + "\" kanal\u0131n\u0131 favorilerinizden \u00e7\u0131karmak istiyor musunuz?"
            else "\"" + channelName + "\" kanal\u0131n\u0131 favorilere eklemek ister misiniz?"
            AlertDialog(
                onDismiss,
                { TextButton(onConfirm) { Text(if (isFavorite) "\u00c7\u0131kar" else "Ekle", color = if (isFavorite) Color(0xFFFF5252) else Palette.Accent) } },
                dismissButton = { TextButton(onDismiss) { Text("Vazge\u00e7", color = Palette.MUTED_TEXT) } },
                title = { Text(title) },
                text = { Text(message) },
                containerColor = Palette.CARD, titleContentColor = Palette.HEADLINE, textContentColor = Palette.MUTED_TEXT,
            )
        }
}
