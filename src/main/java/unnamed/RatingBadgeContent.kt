/*
 * Draws a small amber badge that reads a star followed by the rating.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The poster's rating badge content (SeriesDetailContent): "★ rating" in amber. */
class RatingBadgeContent(private val rating: Double) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // The Double is interpolated as it is, so 8.0 shows as "★ 8.0" and 7.25 as "★ 7.25"; no
        // rounding happens here.
        Text("★ $rating", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), Color(0xFFFFC107), 11.sp, fontWeight = FontWeight.SemiBold)
    }
}
