/*
 * Places every measured item at offset (0, 0) in list order, and mode chooses which placement call
 * is used.
 */
package unnamed

class ItemActionLambda(
    val mode: Int,
    val items: ArrayList<MeasuredItem>,
) : Function1<PlacementContext, Unit> {
    override fun invoke(scope: PlacementContext) {
        // Modes 0 and 1 both use place, mode 3 uses placeWithLayer, and mode 2 or any other value
        // uses placeRelative. An empty list places nothing.
        when (mode) {
            0 ->
                items.forEachIndexed { _, item ->
                    PlacementContext.place(scope, item, 0, 0)
                }
            1 -> {
                val last = items.lastIndex
                for (i in 0..last) {
                    PlacementContext.place(scope, items[i], 0, 0)
                }
            }
            2 ->
                items.forEachIndexed { _, item ->
                    PlacementContext.placeRelative(scope, item, 0, 0)
                }
            3 ->
                items.forEachIndexed { _, item ->
                    PlacementContext.placeWithLayer(scope, item, 0, 0)
                }
            else ->
                items.indices.forEach { i ->
                    PlacementContext.placeRelative(scope, items[i], 0, 0)
                }
        }
    }
}
