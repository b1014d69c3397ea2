package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under its minified name, called as the lowered icon getters call it: name,
 * default size and viewport (the tint, blend mode, mirroring and default bits are left at the
 * library's defaults); a(builder, nodes, fill) adds a path, b() builds.
 */
class uv0(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long, @Suppress("UNUSED_PARAMETER") blendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") default: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: uv0, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
