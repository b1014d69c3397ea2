package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** CircleShape, RoundedCornerShapeKt's field. */
val ud2.a: Shape get() = CircleShape

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); a corner left at its default (mask bit) is 0, as passed. */
fun ud2.b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
