/*
 * Places each group of laid-out items. Left and right items go at the origin, centre items are
 * centred horizontally on one row, and bottom items and, when insets exist, inset items are placed
 * at offsets from a shared base Y.
 */
package unnamed

class ItemLayoutLambda(
    val leftItems: List<LaidOutItem>,
    val rightItems: List<LaidOutItem>,
    val centerItems: List<LaidOutItem>,
    val bottomItems: List<LaidOutItem>,
    val insets: InsetSpec?,
    val containerWidth: Int,
    val itemWidth: Int,
    val alignment: IntrinsicSizeProvider,
    val density: LayoutScope,
    val baseY: Int,
    val rowSpacing: Int,
    val bottomOffset: Int?,
    val insetItems: List<LaidOutItem>,
    val insetOffset: Int?
) : (ItemPlacer) -> Unit {
    override fun invoke(layout: ItemPlacer) {
        leftItems.forEach { ItemPlacer.placeAt(layout, it, 0, 0) }
        rightItems.forEach { ItemPlacer.placeAt(layout, it, 0, 0) }
        centerItems.forEach { placeable ->
            val x = (containerWidth - itemWidth) / 2 + alignment.getMaxIntrinsicHeight(density, density.layoutDirection)
            val y = baseY - rowSpacing
            ItemPlacer.placeAt(layout, placeable, x, y)
        }
        bottomItems.forEach { ItemPlacer.placeAt(layout, it, 0, baseY - (bottomOffset ?: 0)) }
        if (insets != null) {
            insetItems.forEach {
                val baseX = insets.start
                // This throws if insets are set but insetOffset is null.
                val insetY = baseY - insetOffset!!
                ItemPlacer.placeAt(layout, it, baseX, insetY)
            }
        }
    }
}
