/*
 * Re-runs AppContext.ModeTab with its captured arguments when Compose restarts that group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The restart block of AppContext.ModeTab. */
class ModeTabRestart(
    private val modifier: Modifier, private val selected: Boolean, private val icon: ImageVector, private val title: String, private val onClick: Function0<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured changed flags go on with the lowest bit set, and the incoming force argument is
     * ignored.
     */
    override fun invoke(composer: Composer, force: Int) = AppContext.ModeTab(modifier, selected, icon, title, onClick, composer, changed or 1)
}
