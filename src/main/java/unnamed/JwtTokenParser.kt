package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow of the top bars, and the rectangle shape Modifier.background draws by default. */
object JwtTokenParser {
    @JvmStatic
    fun createBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmField val backgroundShape: Shape = RectangleShape
}
