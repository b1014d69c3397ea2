package unnamed

class NegativeFloatLambda(
    val value: Float,
) : () -> Unit {
    override fun invoke() {
        // The comparison result is discarded and has no effect.
        (null as Float?) == -value
    }
}
