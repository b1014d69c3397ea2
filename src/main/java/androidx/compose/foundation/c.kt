package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** ClickableKt under its minified name: clickable, with the default mask of the lowered calls (1 enabled, 2 label). */
object c {
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, null) { onClick() }

    /** clickable with an interaction source and indication; mask bit 4 leaves enabled at its default (true). */
    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, mask and 4 != 0 || enabled, null, role, onClick)
}
