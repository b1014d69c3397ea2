@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quavato.plus.data.model.Category

/** CategoryChip's restart lambda: composes it again with the same arguments. */
class ie1(val category: Category, val selected: Boolean, val onClick: () -> Unit, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changedValue: Any?) =
        CategoryChip(category, selected, onClick, composer as Composer, updateChangedFlags(changed or 1))
}
