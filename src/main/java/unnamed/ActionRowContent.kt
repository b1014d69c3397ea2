package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import com.quavato.plus.data.model.Channel
import com.quavato.plus.player.QualityOption
import com.quavato.plus.player.ResizeMode

/**
 * The controls' action row (player pills): quality (the selected option's name), "Ses & Altyazı",
 * speed ("Hız (1x)", ComposeContentLambda5 case 14), the resize mode's label, the favourite toggle
 * and mute (its default case, on the mute flag thirdState).
 */
class ActionRowContent(
    private val isSeekable: Boolean, private val channel: Channel, private val uiState: State<*>, private val controller: PlayerController,
    private val selectedQuality: State<*>, private val resizeMode: State<*>, private val thirdState: State<*>, private val isFavorite: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        pill(scope, "quality", Icons.Filled.HighQuality, (selectedQuality.value as QualityOption?)?.name ?: "En Y\u00fcksek") {
            controller.setQualityDialogVisible(true)
        }
        pill(scope, "tracks", Icons.Filled.Subtitles, "Ses & Altyaz\u0131") { controller.setAudioSubtitleDialogVisible(true) }
        // The speed pill and the mute pill are ComposeContentLambda5's case 14 and default case.
        LazyListBuilder.itemDefault(scope, "speed", ComposeContentLambda5(14, controller, uiState), 0)
        pill(scope, "resize", Icons.Filled.AspectRatio, (resizeMode.value as ResizeMode).label) { controller.cycleResizeMode() }
        pill(
            scope, "favorite", if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            if (isFavorite) "Favorilerden \u00c7\u0131kar" else "Favorilere Ekle",
        ) { controller.toggleFavorite(channel) }
        LazyListBuilder.itemDefault(scope, "mute", ComposeContentLambda5(15, controller, thirdState), 0)
    }

    private fun pill(scope: LazyListScope, key: String, icon: ImageVector, label: String, onClick: () -> Unit) = scope.item(key) {
        ChannelScreenComponents.playerPillButton(icon, label, ColorValue.white, {}, onClick, currentComposer, 0)
    }
}
