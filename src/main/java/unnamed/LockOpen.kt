/*
 * Builds a filled open-lock vector icon on a 24 by 24 viewport the first time lockOpenIcon is
 * called, then hands back that same instance on every later call. The whole path is built into one
 * PathCommands, added to the builder with a single solid black fill, and turned into an icon by
 * build(). The check, build and store steps run on whichever thread calls the function.
 */
package unnamed

/**
 * Filled by lockOpenIcon() on its first call; later calls return this instance.
 */
@JvmField
var lockOpenIconCache: VectorIcon? = null

fun lockOpenIcon(): VectorIcon {
    // Read into a local once, so the null check and the early return see the same value.
    val cached = lockOpenIconCache
    if (cached != null) {
        return cached
    }
    // The name string given here is the icon's name; the four 24s set its default size and
    // viewport.
    val builder = VectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    // This one PathCommands collects all three closed subpaths below, so they end up as one path
    // drawn with the single fill above.
    val path = PathCommands(0)
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.close()
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.horizontalLineToRelative(1.9f)
    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(18.0f, 20.0f)
    path.lineTo(6.0f, 20.0f)
    path.lineTo(6.0f, 10.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(10.0f)
    path.close()
    // The path must be added before build(), because build() makes the icon from the paths added
    // so far.
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    // Stored before returning, so the next call takes the cached branch at the top.
    lockOpenIconCache = icon
    return icon
}
