/*
 * Collects flow values so that each new value cancels the job launched for the previous value and
 * waits for it to finish. It then launches block in scope for the new value. jobRef carries the
 * latest job from one emission to the next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class JobReplacingCollector<T>(
    @JvmField val jobRef: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val block: Function2<CoroutineScope, T, Unit>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cancel the previous job and wait for it before starting the next one
        val previous = jobRef.element
        if (previous != null) {
            previous.cancel(SupersededException())
            // Because of the join, the next block is launched only after the old job has
            // completed.
            previous.join()
        }
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block.invoke(scope, value)
        }
    }
}
