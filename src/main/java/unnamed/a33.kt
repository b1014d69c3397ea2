/*
 * Restarts ComposeHelpers.showFilterTabs with the captured selection and callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ComposeHelpers.showFilterTabs' restart lambda: composes it again with the same arguments. */
class a33(private val selected: Filter, private val onSelect: Function1<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * changedValue is ignored. Bit 0 is set on the captured flags, and updateChangedFlags adjusts
     * them before the call.
     */
    override fun invoke(composer: Any?, changedValue: Any?) =
        ComposeHelpers.showFilterTabs(selected, onSelect, composer as Composer, updateChangedFlags(changed or 1))
}
