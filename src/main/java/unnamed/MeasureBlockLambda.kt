/*
 * Applies the measurer's alignment starting from 0. Kind 0 aligns an Int directly; other kinds
 * align the upper 32 bits of a packed size and pack the result with 0 into an offset.
 */
package unnamed

class MeasureBlockLambda(private val measurer: VerticalAlignment, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
        0 -> measurer.align(0, (p1 as Number).toInt(), p2 as LayoutDir)
        else -> {
            val packed = packInts(measurer.align(0, ((p1 as IntSizeValue).value shr 32).toInt(), p2 as LayoutDir), 0)
            OffsetUtils(packed)
        }
    }
}
