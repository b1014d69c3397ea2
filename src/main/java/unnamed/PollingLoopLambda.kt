/*
 * Repeats rounds without end: each round builds an ax0 and hands it to lj1.a for the current
 * context, and the loop ends after rg1.c once that context holds an xw0.c element.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PollingLoopLambda(
    val state: ml1,
    val tracker: dx0
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One FloatRef, starting at 1.0, goes to every ax0, so the zero check reads whatever it
        // holds after each round.
        val timeRemainingMs = Ref.FloatRef()
        timeRemainingMs.element = 1.0f
        while (true) {
            val frameAction = ax0(state, tracker, timeRemainingMs, scope)
            if (coroutineContext[xw0.c] != null) {
                rg1.c()
                return
            }
            lj1.a(coroutineContext).a(frameAction)
            // Once the value reaches zero, wait for the flow before the next round.
            if (timeRemainingMs.element == 0.0f) {
                ru1.S(n(12, scope)).first(bx0(2, null) as suspend (Any?) -> Boolean)
            }
        }
    }
}
