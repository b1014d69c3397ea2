package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's circle and rounded-corner shapes (radius in dp). */
object CornerShapes {
    @JvmField val circle: Shape = CircleShape

    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
