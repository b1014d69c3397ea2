@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ComposeHelpers.reorderButton's restart lambda (kind 0: it drew nothing, 1: it drew the button): composes it again. */
class y23(private val count: Int, private val active: Boolean, private val onClick: Function0<*>, private val changed: Int, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedValue: Any?) =
        ComposeHelpers.reorderButton(count, updateChangedFlags(changed or 1), composer as Composer, onClick, active)
}
