/*
 * Holds the saved state of an ImageFetcher.fetch call across suspensions. Its fields keep the
 * call's locals, and resuming re-enters fetch with null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(
    val outer: ImageFetcher,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    
    var label: Int = 0
    
    var result: Any? = null
    
    var input: Any? = null
    
    var owner: ImageFetcher? = null
    
    var buffer: FetchOptions? = null
    
    var config: ImageScope? = null
    
    var stage: LoaderStage? = null
    
    var step: ImageStep? = null

    var count: Int = 0
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the unwrapped result value and sets the top bit of label before re-entering
        // fetch.
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return outer.fetch(null, null, null, null, null, this)
    }
}
