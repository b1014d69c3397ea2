/*
 * Renders one quality option as a padded column: the name at 15sp, coloured by
 * PlayerTheme.titleColor from the selected flag and the focus state and set in
 * FontWeights.emphasized when selected, with a smaller muted resolution line below.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.player.QualityOption

/** A quality card's face: the option's name and, when known, its resolution. */
class QualityCardContent(private val kind: Int, private val option: QualityOption, private val focused: State<*>, private val selected: Boolean) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.content {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // focused.value is cast to Boolean, so the State passed in must hold a Boolean.
            Text(
                option.name, color = ColorValue(PlayerTheme.titleColor(selected, focused.value as Boolean)), fontSize = 15.sp,
                fontWeight = if (selected) FontWeights.emphasized else FontWeights.regular,
            )
            // A blank resolution, whether empty or whitespace only, leaves out the second line
            // entirely.
            if (option.resolution.isNotBlank()) Text(option.resolution, color = Palette.MUTED_TEXT, fontSize = 12.sp)
        }
    }
}
