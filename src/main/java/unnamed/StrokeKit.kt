package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

/** BorderStroke(width.dp, colour) and the download icon, as the sync screen calls them. */
object StrokeKit {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = Strokes.stroke(width, color)

    @JvmStatic
    fun downloadIcon(): ImageVector = Icons.Filled.Download
}
