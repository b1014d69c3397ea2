/*
 * Describes an animation by a duration, a start delay and an easing curve, which default to 300, 0
 * and the default easing. vectorize returns a new VectorizedTimedSpec holding the same three
 * values.
 */
package unnamed

class TimedEasingSpec(
    @JvmField val durationMillis: Int = 300,
    @JvmField val delayMillis: Int = 0,
    @JvmField val easing: EasingCurve = EasingCurves.defaultEasing
) : ResourceFactory {

    override fun equals(other: Any?): Boolean {
        if (other is TimedEasingSpec) {
            if (other.durationMillis == durationMillis && other.delayMillis == delayMillis && other.easing == easing) {
                return true
            }
        }
        return false
    }

    /**
     * Duration is weighted most, then easing, then delay. For example, duration 300 with delay 0
     * gives (easing hash + 9300) * 31.
     */
    override fun hashCode(): Int {
        val result = durationMillis * 31
        return (easing.hashCode() + result) * 31 + delayMillis
    }

    override fun vectorize(converter: ValueConverter): VectorizedSpec {
        val shared = VectorizedTimedSpec.shared
        return VectorizedTimedSpec(durationMillis, delayMillis, easing)
    }
}
