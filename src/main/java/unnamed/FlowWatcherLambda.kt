/*
 * Checks flow.value once when invoked and runs action. Kind 0 runs it when the value is an
 * ObservedStateMatch; any other kind runs it when the value, cast to Boolean, is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowWatcherLambda(
    val action: () -> Unit,
    val flow: ml1,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> if (flow.value is ObservedStateMatch) {
                action()
            }

            else -> if (flow.value as Boolean) {
                action()
            }
        }
    }
}
