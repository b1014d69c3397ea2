/*
 * Wraps one Compose PathBuilder for the icon-building code. Each short method appends one path
 * command, and c reads the nodes gathered so far, so calls must come in drawing order and c is
 * read after the last one.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathBuilder under its minified name and members, as the lowered icon paths call it. */
class ow1(@Suppress("UNUSED_PARAMETER") ignored: Int) {
    /**
     * Each instance owns its own builder; the constructor argument takes no part in it.
     */
    private val path = PathBuilder()
    /**
     * A read of the builder's node list, taken when c is read, not a copy made up front.
     */
    val c: List<PathNode> get() = path.nodes
    fun p(x: Float, y: Float) { path.moveTo(x, y) }
    fun n(x: Float, y: Float) { path.lineTo(x, y) }
    /**
     * Relative: dx is added to the current point's x, and y stays as it is.
     */
    fun m(dx: Float) { path.horizontalLineToRelative(dx) }
    fun u(dy: Float) { path.verticalLineToRelative(dy) }
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /**
     * The first control point mirrors the previous curve's second control point about the current
     * point.
     */
    fun q(x1: Float, y1: Float, x2: Float, y2: Float) { path.reflectiveCurveTo(x1, y1, x2, y2) }
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun h() { path.close() }
}
