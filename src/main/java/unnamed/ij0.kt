/*
 * Acts as a composable content lambda that shows a label's text in the palette's headline colour.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding

/** The bordered label's content: its text, small. */
class ij0(val kind: Int, val text: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Composer).content {
        // toString turns any value into the shown text, null included. Padding is 8 dp
        // horizontally and 4 dp vertically.
        Text(text.toString(), Modifier.padding(8.dp, 4.dp), Palette.HEADLINE, 12.sp)
    }
}
