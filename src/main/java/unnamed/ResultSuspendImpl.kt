/*
 * Continuation state for DraggableAnchorsState.snapTo, holding the resume label, the last result
 * and a saved owner reference across suspension points.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE",
    "UNCHECKED_CAST"
)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultSuspendImpl(
    private val owner: DraggableAnchorsState,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedOwner: DraggableAnchorsState? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of the label flags a resumed call, while the lower bits still name
        // the step to continue from.
        this.label = this.label or Int.MIN_VALUE
        // re-enters snapTo with this continuation so it resumes where it stopped
        return (owner::snapTo as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, null, this)
    }
}
