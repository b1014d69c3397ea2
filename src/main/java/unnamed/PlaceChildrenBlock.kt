/*
 * Placement step that positions up to three measured children at precomputed offsets. The first
 * child is always placed at x 0, and the second and third only when they are non-null.
 */
package unnamed

public class PlaceChildrenBlock(val firstPlaceable: MeasuredChild,
    val firstY: Int,
    val secondPlaceable: MeasuredChild?,
    val secondX: Int,
    val secondY: Int,
    val thirdPlaceable: MeasuredChild?,
    val thirdX: Int,
    val thirdY: Int) : Function1<PlacementContext, Unit> {
  public override fun invoke(placementScope: PlacementContext) {
    PlacementContext.placeChild(placementScope, firstPlaceable, 0, firstY)
    if (secondPlaceable != null) {
      PlacementContext.placeChild(placementScope, secondPlaceable, secondX, secondY)
    }
    if (thirdPlaceable != null) {
      PlacementContext.placeChild(placementScope, thirdPlaceable, thirdX, thirdY)
    }
  }
}
