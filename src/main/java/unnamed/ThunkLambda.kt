/*
 * Wraps a producer in a one-argument lambda, with mode choosing what happens. Modes 0 and 1 run
 * the producer for its effect and return Unit, ignoring the argument. Mode 2 writes the producer's
 * number into the receiver as a ProgressRange. Any other mode returns the producer's result cast
 * to PackedPoint.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ThunkLambda(
    private val producer: () -> Any?,
    private val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                producer()
                return Unit
            }
            1 -> {
                producer()
                return Unit
            }
            2 -> {
                val receiver = p1 as PropertyReceiver
                // For example, a producer returning 0.25 stores ProgressRange(0.25f, 0f..1f, 0).
                // Any Number works because it goes through toFloat, but a non-Number result throws
                // ClassCastException.
                receiver[SessionKeys.rangeInfoKey] =
                    ProgressRange((producer() as Number).toFloat(), 0f..1f, 0)
                return Unit
            }
            else -> {
                // p1 is ignored. A result that is not a PackedPoint throws ClassCastException.
                return producer() as PackedPoint
            }
        }
    }
}
