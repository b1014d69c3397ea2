/*
 * Zero-argument lambda chosen by mode. Mode 0 wraps the coordinates' S(0L) value, or a fixed
 * fallback when coordinates are null, in iq1. Mode 1 wraps delegate.position, and other modes call
 * updatePosition and return Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProviderLambda(
    val delegate: PositionTrackerNode,
    val mode: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val media = delegate.coordinates.value as h11?
                // Two packed NaN floats stand for "no position" when there are no coordinates.
                val totalDuration = media?.S(0L) ?: 0x7FC000007FC00000L
                iq1(totalDuration)
            }
            1 -> {
                val keyboardOffsetY = delegate.position
                iq1(keyboardOffsetY)
            }
            else -> {
                delegate.updatePosition()
                Unit
            }
        }
    }
}
