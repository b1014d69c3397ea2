package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The player's lock box (ScreenSectionContent kind 1) under its minified holder: its shape (e) and fill (a). */
object lh1 {
    @JvmField val e: Shape = RoundedCornerShape(12)
    @JvmField val a: Long = Color.Black.copy(alpha = 0.6f).value.toLong()
}
