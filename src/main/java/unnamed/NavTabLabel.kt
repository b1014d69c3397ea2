/*
 * Draws a navigation tab's name as one bold-or-normal line of text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A navigation tab's label (kind 2): its name, bold when selected. */
class NavTabLabel(private val tab: NavTab, private val selected: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The changed bits and kind are not read.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // maxLines 1 cuts off a long name rather than wrapping it inside the tab.
        Text(tab.label, fontSize = 11.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
    }
}
