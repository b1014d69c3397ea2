/*
 * Holds the sync screen's card composables. `CodeCard` stacks a title, a large code and a hint in
 * a rounded, padded column with 6 dp gaps, all drawn through the composer passed in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The sync screen's cards. */
object SettingsCards {
    /** A code card: the title, the code large in color, and the hint under it. */
    @JvmStatic
    fun CodeCard(modifier: androidx.compose.ui.Modifier, title: String, hint: String, code: String, color: Long, composer: Composer, changed: Int) =
        composer.content {
            // The caller's modifier comes first, so its size rules apply before the card's
            // background. Padding comes after the background, so the card colour also fills the 16
            // dp inset.
            Column(modifier.background(Palette.CARD, RoundedCornerShape(12.dp)).padding(16.dp), Arrangement.spacedBy(6.dp)) {
                Text(title, color = Palette.MUTED_TEXT, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                // The Long colour is read bit for bit as Compose's packed colour value through
                // `toULong`. It is not treated as an ARGB Int.
                Text(code, color = Color(color.toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold, letterSpacing = 4.sp)
                // The hint uses the same muted colour as the title but drops the bold weight. This
                // keeps it visually below the code.
                Text(hint, color = Palette.MUTED_TEXT, fontSize = 12.sp)
            }
        }
}
