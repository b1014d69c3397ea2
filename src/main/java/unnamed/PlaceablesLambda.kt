/*
 * Places the children from startIndex up to endIndex. Each child's main-axis position comes from
 * placeableOffsets, and its cross-axis position comes from an alignment applied to the space left
 * over.
 */
package unnamed

class PlaceablesLambda(
    val childOffsets: IntArray?,
    val offsetIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<MeasuredChild>,
    val measureScope: LayoutPolicy,
    val crossAxisSize: Int,
    val layoutDirectionHolder: DirectionalScope,
    val placeableOffsets: IntArray
) : (PlacementContext) -> Unit {
    override fun invoke(scope: PlacementContext) {
        // A null childOffsets array adds no shift.
        val childOffset = childOffsets?.get(offsetIndex) ?: 0
        val start = startIndex
        val end = endIndex
        var current = start
        while (current < end) {
            val placeable = placeables[current]
            val layoutData = placeable.parentData() as? ChildLayoutData
            layoutDirectionHolder.layoutDirection
            // A child's own alignment wins, and the scope default is used when it has no
            // ChildLayoutData. Example: with a cross size of 100 and a child of 40, the alignment
            // splits 60, then childOffset is added.
            val alignmentSpec = layoutData?.alignment ?: measureScope.defaultAlignment
            // The cross-axis alignment is always resolved left-to-right.
            val crossOffset = alignmentSpec.align(
                crossAxisSize - placeable.measuredCrossSize(),
                LayoutDir.Ltr
            ) + childOffset
            // placeableOffsets is indexed from the start of the slice, so it needs at least
            // endIndex minus startIndex entries.
            PlacementContext.place(scope, placeable, placeableOffsets[current - start], crossOffset)
            current++
        }
    }
}
