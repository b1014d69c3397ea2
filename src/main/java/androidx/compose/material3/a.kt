package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.content

/** SwitchKt under its minified name: Switch(checked, onCheckedChange, modifier, enabled, colors); default bits 2 (modifier) and 4 (enabled). */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: Function1<Boolean, Unit>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content { Switch(checked, onCheckedChange, modifier ?: Modifier, thumbContent = null, enabled = default and 16 != 0 || enabled, colors = colors) }
}
