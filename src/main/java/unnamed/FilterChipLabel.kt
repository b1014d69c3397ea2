package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** A favourites filter tab's label (ComposeHelpers.showFilterTabs), coloured as the category chips' (f63.f). */
class FilterChipLabel(private val filter: Filter, private val selected: Boolean, private val focused: State<*>, private val kind: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        Text(filter.label, color = Color(f63.f(selected, focused.value == true).toULong()))
    }
}
