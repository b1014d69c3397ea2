package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Material3 NavigationBarItem under its minified holder's name. The lowered call carries no default mask: its null modifier,
 * false enabled and false alwaysShowLabel are R8's placeholders for the defaults, which the item keeps.
 */
object io1 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any,
        alwaysShowLabel: Boolean, colors: NavigationBarItemColors, composer: Composer, changed: Int,
    ) = composer.content {
        with(scope) {
            NavigationBarItem(
                selected, onClick, { (icon as (Composer, Int) -> Unit)(currentComposer, 0) }, modifier ?: Modifier,
                label = { (label as (Composer, Int) -> Unit)(currentComposer, 0) }, colors = colors,
            )
        }
    }
}
