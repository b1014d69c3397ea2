// ListIndexLambda's default branch (kinds 21 and up), moved here unchanged: a layout's place-with-zIndex block (Compose ui Placeable.PlacementScope). A copy of library code; the library runs its own and
// no app code builds ListIndexLambda with this kind. Left out of the build (the README's list, LIB).
package unnamed

import android.view.View

class ListIndexLambda(val kind: Int, val source: Any, val data: Any?) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        else -> run {
            val my = p0 as my1
            val placeable = source as PlaceableNode
            val zIndex = (data as LayerSpec).zIndex
            val packInts = PluginUiHelpers.packInts(0, 0)
            my.c(placeable)
            // Places at the node's own offset plus zero, keeping the zIndex from the layer spec.
            placeable.placeAtOffset(OffsetUtils.add(packInts, placeable.positionOffset), zIndex, null)
            Unit
        }
    }
}
