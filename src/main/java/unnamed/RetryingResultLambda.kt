/*
 * Produces a result for a boolean flag from a ConfigRepository. Mode 0 pairs the result of fetch
 * with the flag, and the other mode resolves the repository's UiStateFlow into a CacheEntry. In
 * both modes the attempt count comes from the count source when the flag is true, and from
 * threshold when it is false.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RetryingResultLambda(
    private val owner: ConfigRepository,
    private val threshold: Int,
    private val mode: Int
) : suspend (Boolean) -> Any? {

    override suspend fun invoke(param: Boolean): Any? {
        when (mode) {
            0 -> {
                var attempt = 0
                var errorVal: Throwable? = null

                try {
                    val measurement = owner.fetch(param)
                    return measurement to param
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that the coroutine still stops, instead of being
                    // turned into an ErrorOutcome.
                    throw e
                } catch (e: Throwable) {
                    errorVal = e

                    if (param) {
                        val p = owner.countSource().readCount()
                        attempt = p
                    } else {
                        attempt = threshold
                    }
                    // A failure other than cancellation is returned as a value, still paired with
                    // the flag, and not rethrown.
                    return ErrorOutcome(errorVal, attempt) to param
                }
            }
            else -> {
                val measurementFlow = owner.flowSource.value as UiStateFlow

                val result = measurementFlow.resolve(SuspendFlowLambda(3, null, 2))

                var attempt = 0
                if (param) {
                    val p = owner.countSource().readCount()
                    attempt = p
                } else {
                    attempt = threshold
                }

                // A null result hashes to 0. For example, with the flag false this gives
                // CacheEntry(0, threshold, null).
                val resultHash = if (result != null) result.hashCode() else 0
                return CacheEntry(resultHash, attempt, result)
            }
        }
    }
}
