/*
 * Builds a filled vector icon from two closed subpaths in one path with a black solid fill, and
 * keeps it in historyIconCache so it is built only once.
 */
package unnamed

/**
 * Filled by historyIcon() on its first call; later calls return this instance.
 */
@JvmField
var historyIconCache: VectorIcon? = null

/**
 * Built on the first call and cached; later calls return the same instance. Coordinates are in the
 * 24x24 viewport.
 */
fun historyIcon(): VectorIcon {
    // Read the cache once into a local so the null check and the returned value are the same
    // reference.
    val cached = historyIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val path = PathCommands(0)
    path.moveTo(13.0f, 3.0f)
    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
    path.lineTo(1.0f, 12.0f)
    path.lineToRelative(3.89f, 3.89f)
    path.lineToRelative(0.07f, 0.14f)
    path.lineTo(9.0f, 12.0f)
    path.lineTo(6.0f, 12.0f)
    path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
    // A reflective curve mirrors the previous curve's second control point, so it continues that
    // curve without a corner.
    path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
    path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
    path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
    path.lineToRelative(-1.42f, 1.42f)
    path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
    path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
    path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
    path.close()
    // Second subpath: moveTo starts a new contour after the first one is closed.
    path.moveTo(12.0f, 8.0f)
    // Relative to the current point, so (12, 8) moves to (12, 13).
    path.verticalLineToRelative(5.0f)
    path.lineToRelative(4.28f, 2.54f)
    path.lineToRelative(0.72f, -1.21f)
    path.lineToRelative(-3.5f, -2.08f)
    path.lineTo(13.5f, 8.0f)
    path.lineTo(12.0f, 8.0f)
    path.close()
    // Both subpaths go in as one path, so they share a single fill.
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    // Cached before returning, so the next call takes the early return.
    historyIconCache = icon
    return icon
}
