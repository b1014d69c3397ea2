/*
 * Callback with two modes that share packedValue. Kind 0 moves an offset tracker by a packed
 * delta, and kind 1 paints a rectangle in a packed color. The constructor used sets the kind, and
 * invoke casts its argument to match.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProgressLambda : Lambda<Unit>, Function1<Any?, Unit> {
    val kind: Int
    val packedValue: Long
    val target: Any?

    constructor(color: Long, alphaState: StateHolder) : super(1) {
        kind = 1
        packedValue = color
        target = alphaState
    }

    constructor(tracker: OffsetTracker, delta: Long) : super(1) {
        kind = 0
        target = tracker
        packedValue = delta
    }

    override fun invoke(p1: Any?): Unit {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                val animatable = p1 as AnimatableValue
                val tracker = target as OffsetTracker
                // The delta is added to the animatable's current packed offset, and the tracker is
                // notified only after the new offset is stored.
                val offset = PackedOffset.plus((animatable.currentValue() as PackedOffset).packedValue, packedValue)
                tracker.updateOffset(offset)
                tracker.onOffsetChanged.invoke()
            }
            else -> {
                val drawScope = p1 as DrawScope
                // Alpha is clamped, so 1.4 draws at 1.0 and -0.2 draws at 0.0.
                val alpha = ((target as StateHolder).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                DrawScope.drawRectWithDefaults(drawScope, packedValue, 0L, 0L, alpha, 118)
            }
        }
    }
}
