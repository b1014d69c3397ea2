/*
 * Forwards lowered, untyped arguments to Material3 FilterChip: it wraps the label and the optional
 * leading icon as composable slots, and replaces a null modifier with the empty Modifier.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 FilterChip under its minified name: selected, onClick, label, modifier, enabled (default bit 4), leading icon, …. */
object pr {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Any?, colors: Any?, elevation: Any?, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // enabled stays true whenever bit 16 of default is set, so default 16 with enabled false
        // still gives an enabled chip. A null leadingIcon gives no icon slot at all. Each slot is
        // called with changed 0.
        FilterChip(
            selected, { onClick() }, { (label as (Composer, Int) -> Any?)(currentComposer, 0) }, modifier ?: Modifier,
            enabled = default and 16 != 0 || enabled,
            leadingIcon = leadingIcon?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } },
        )
    }
}
