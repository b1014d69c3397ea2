/*
 * Holds the empty-state card's title, message, button label, click handler and change flags, and
 * on each invoke calls ComposeHelpers.emptyStateCard again with them, so Compose can recompose
 * that card alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ComposeHelpers.emptyStateCard's restart lambda: composes it again with the same arguments. */
class w23(
    private val title: String, private val message: String, private val buttonLabel: String, private val onClick: Function0<*>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The stored flags get their lowest bit set through updateChangedFlags, the way Compose
     * restart calls pass them.
     */
    override fun invoke(composer: Any?, changedValue: Any?) =
        ComposeHelpers.emptyStateCard(title, message, buttonLabel, onClick, composer as Composer, updateChangedFlags(changed or 1))
}
