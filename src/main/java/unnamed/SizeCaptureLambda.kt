/*
 * Stores the given placeable and its i0() and g0() values, packed into target.size, using 0 for
 * both when placeable is null.
 */
package unnamed

class SizeCaptureLambda(
    val target: SizeState,
    val source: SizeSource
) : (ny1?) -> Unit {
    override fun invoke(placeable: ny1?) {
        val width = placeable?.i0() ?: 0
        val height = placeable?.g0() ?: 0
        target.size = PackedIntSize(
            PackedIntSize.pack(width, height)
        )
        target.placeable = placeable
    }
}
