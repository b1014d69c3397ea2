package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's circle and rounded-corner shapes (radius in dp). */
object CornerShapes {
    @JvmField val circle: Shape = CircleShape

    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Rounded corners given one by one (top start, top end, bottom end, bottom start); the default bits (1, 2, 4, 8) leave a corner square. */
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): Shape = RoundedCornerShape(
        (if (default and 1 != 0) 0f else topStart).dp, (if (default and 2 != 0) 0f else topEnd).dp,
        (if (default and 4 != 0) 0f else bottomEnd).dp, (if (default and 8 != 0) 0f else bottomStart).dp,
    )

    fun of(radius: Float): Shape = rounded(radius)
}
