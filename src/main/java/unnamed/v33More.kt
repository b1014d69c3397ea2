package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** The player's pill button (ChannelScreenComponents.playerPillButton); a null onFocus does nothing. */
fun v33.m(icon: ImageVector, label: String, color: Long, onFocus: (() -> Unit)?, onClick: () -> Unit, composer: Composer, changed: Int) =
    ChannelScreenComponents.playerPillButton(icon, label, color, onFocus ?: {}, onClick, composer, changed)
