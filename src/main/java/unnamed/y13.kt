/*
 * Keeps the selectable option's label, selected flag, optional focus requester, click handler and
 * flags, and on invoke calls ComposeHelpers.selectableOption again with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.focus.FocusRequester

/** ComposeHelpers.selectableOption's restart lambda: composes it again with the same arguments. */
class y13(
    private val label: String, private val selected: Boolean, private val focusRequester: FocusRequester?, private val onClick: Function0<*>,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Sets the flags' lowest bit through updateChangedFlags before the call, as Compose restart
     * lambdas do.
     */
    override fun invoke(composer: Any?, changedValue: Any?) =
        ComposeHelpers.selectableOption(label, selected, focusRequester, onClick, composer as Composer, updateChangedFlags(changed or 1))
}
