package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The speed dialog's check box shape: a circle. */
object BackgroundColors {
    @JvmField val clipShape: Shape = CircleShape
}
