/*
 * Keeps one FilterTab call's arguments so Compose can rerun that tab unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart block of AppContext.FilterTab. */
class FilterTabRestart(
    private val title: String, private val selected: Boolean, private val count: Int?, private val onClick: Function0<*>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every rerun sets bit 0 of changed; force is ignored.
     */
    override fun invoke(composer: Composer, force: Int) = AppContext.FilterTab(title, selected, count, onClick, modifier, composer, changed or 1)
}
