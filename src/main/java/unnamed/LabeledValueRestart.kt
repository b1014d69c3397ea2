/*
 * Rebuilds LabeledValue's call from the captured arguments so the composer can run it again when
 * this scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart block of AppContext.LabeledValue. */
class LabeledValueRestart(private val modifier: Modifier, private val label: String, private val value: String, private val color: Long, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; bit 0 is set on the captured changed flags before the call.
     */
    override fun invoke(composer: Composer, force: Int) = AppContext.LabeledValue(modifier, label, value, color, composer, changed or 1)
}
