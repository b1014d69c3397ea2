package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp

/** An option item's headline: its label in the theme's title colour, emphasized when selected or focused. */
class OptionItemContent(private val label: String, private val selected: Boolean, private val focused: State<*>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        val focusedNow = focused.value as Boolean
        Text(
            label, color = ColorValue(PlayerTheme.titleColor(selected, focusedNow)), fontSize = 14.sp,
            fontWeight = if (selected || focusedNow) FontWeights.emphasized else FontWeights.regular, maxLines = 1,
        )
    }
}
