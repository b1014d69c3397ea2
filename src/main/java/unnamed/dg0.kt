/*
 * Draws the check mark shown inside a filter tab.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** The selected filter tab's leading check mark (ComposeHelpers.showFilterTabs). */
class dg0(private val selected: Boolean, private val kind: Int, private val focused: State<*>) : Function2<Any?, Any?, Unit> {
    /**
     * The composer arrives untyped and is cast, and changed is unused.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        // The tint comes from f63.f, given the selected flag and whether focused currently holds
        // true. A null or non-Boolean value counts as not focused.
        Icon(Icons.Filled.Check, null, tint = Color(f63.f(selected, focused.value == true).toULong()))
    }
}
