package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipBorder
import androidx.tv.material3.SelectableChipColors
import androidx.tv.material3.SelectableChipGlow

/**
 * The source cards' chip styling: the category chips' colours and focus border (f63) on a 12 dp
 * rounded shape; the third value the card takes (its glow) is the default one.
 */
object ItemDefaults {
    private val shape = RoundedCornerShape(12.dp)

    @JvmStatic
    fun itemColors(changed: Int, composer: Composer): SelectableChipColors = f63.e(changed, composer)

    @JvmStatic
    fun itemBorder(border: Any?, composer: Composer, mask: Int): SelectableChipBorder = f63.d(shape, composer, 0)

    @JvmStatic
    fun itemShape(): SelectableChipGlow = FilterChipDefaults.glow()
}
