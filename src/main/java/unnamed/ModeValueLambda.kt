/*
 * Mode 0 tests whether value equals target; any other mode returns target unchanged.
 */
package unnamed

class ModeValueLambda(
    val mode: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (mode) {
            0 -> value == target
            else -> target
        }
}
