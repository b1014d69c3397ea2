/*
 * Builds the 24 by 24 Filled.KeyboardArrowDown vector once, keeps it in arrowDownIconCache and
 * returns the cached icon on every later call.
 */
package unnamed

@JvmField
var arrowDownIconCache: VectorIcon? = null

fun keyboardArrowDownIcon(): VectorIcon {
    val cached = arrowDownIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val nodes = ArrayList<Any>(32)
    // The path traces a downward chevron: from (7.41, 8.59) to (12, 13.17), then to (16.59, 8.59),
    // (18, 10), (12, 16) and (6, 10), and back to (7.41, 8.59).
    nodes.add(MoveToNode(7.41f, 8.59f))
    nodes.add(LineToNode(12.0f, 13.17f))
    nodes.add(RelativeLineToNode(4.59f, -4.58f))
    nodes.add(LineToNode(18.0f, 10.0f))
    nodes.add(RelativeLineToNode(-6.0f, 6.0f))
    nodes.add(RelativeLineToNode(-6.0f, -6.0f))
    nodes.add(RelativeLineToNode(1.41f, -1.41f))
    nodes.add(CloseNode.INSTANCE)
    VectorBuilder.addPath(builder, nodes, fill)
    val icon = builder.build()
    arrowDownIconCache = icon
    return icon
}
