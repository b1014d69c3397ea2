/*
 * Places up to three children. The optional first one is centered in a centerWidth by centerHeight
 * area, and the other two go at their given offsets.
 */
package unnamed

final class PlaceChildrenLambda(
    @JvmField val placement : Placement?,
    @JvmField val placement2 : Placement,
    @JvmField val offsetX : Int,
    @JvmField val offsetY : Int,
    @JvmField val placement3 : Placement,
    @JvmField val offset3X : Int,
    @JvmField val offset3Y : Int,
    @JvmField val centerWidth : Int,
    @JvmField val centerHeight : Int) : (PlaceScope) -> Unit {

    override fun invoke(scope : PlaceScope) {
        val placement = this.placement
        if (placement != null) {
            // Integer division drops the fraction, so a 41-wide child in a 100-wide area lands at
            // x 29. A child wider than the area gets a negative offset.
            PlaceScope.place(scope, placement, (centerWidth - placement.width) / 2, (centerHeight - placement.height) / 2)
        }
        PlaceScope.place(scope, placement2, offsetX, offsetY)
        PlaceScope.place(scope, placement3, offset3X, offset3Y)
    }
}
