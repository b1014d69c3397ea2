/*
 * Builds a flow from the factory through ru1.S and collects it with a JobReplacingCollector. The
 * collector gets the calling scope, the action and a new job reference on each invocation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class FlowCollectorLambda(
    private val flowFactory: () -> Any?,
    private val action: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jobRef = Ref.ObjectRef<Any>()
        val flow: Flow<Any?> = ru1.S(flowFactory)
        val collector = JobReplacingCollector(jobRef, scope, action)
        flow.collect(collector)
    }
}
