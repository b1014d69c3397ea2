/*
 * Adapts an untyped call to Material3 FilterChip by wrapping the raw click and label objects in
 * the lambdas FilterChip expects.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 FilterChip as the sync screen calls it: selected, onClick, label, modifier, enabled (default bit 4), colours. */
object Chips {
    /**
     * A null modifier falls back to the empty Modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filterChip(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        colors: SelectableChipColors, border: Any?, interactionSource: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // When bit 16 of default is set, enabled becomes true whatever value was passed. The label
        // must be a (Composer, Int) function and is called with changed 0.
        FilterChip(
            selected, { onClick() }, { (label as (Composer, Int) -> Any?)(currentComposer, 0) }, modifier ?: Modifier,
            enabled = default and 16 != 0 || enabled, colors = colors,
        )
    }
}
