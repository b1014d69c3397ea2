package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Geometry {
    fun createRect(offset: Offset, size: Size) = Rect(offset, size)
}
