/*
 * Holds M3uListCard's arguments so the card can be composed again when its restart group is
 * invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quavato.plus.data.model.M3uList

/** M3uListCard's restart lambda. */
class M3uListCardRestart(val list: M3uList, val onClick: Function0<Unit>, val modifier: Modifier, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * Bit 1 is set on the saved changed bits to mark a forced restart, and updateChangedFlags
     * adjusts them for the new call; the incoming changedValue and kind are never read.
     */
    override fun invoke(composer: Any?, changedValue: Any?) =
        M3uListCard(list, onClick, modifier, composer as Composer, updateChangedFlags(changed or 1))
}
