package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** FocusableKt under its minified name: focusable; mask bit 1 leaves enabled at its default (true). */
object d {
    @JvmStatic
    fun b(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
        modifier.focusable(mask and 1 != 0 || enabled, interactionSource)
}
