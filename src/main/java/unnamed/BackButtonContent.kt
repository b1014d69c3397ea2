/*
 * Draws the player error card's back button face as a row: an 18 dp back arrow, then the label,
 * which turns bold while the focused state holds true.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The player error card's back button face: the back arrow and "Geri Dön". */
class BackButtonContent(private val focused: State<*>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.content {
        // The null description leaves the icon out of accessibility, since the label names the
        // action.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, Modifier.size(18.dp))
        // focused must hold a Boolean; any other value fails the cast and throws.
        Text("Geri D\u00f6n", fontWeight = if (focused.value as Boolean) FontWeight.Bold else FontWeight.SemiBold)
    }
}
