/*
 * invokeSuspend stores the resumed result, sets the top bit of label, and calls
 * delegate.animate(0f, this) again, passing this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryingContinuation(
    val delegate: FloatAnimator,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var innerDelegate: FloatAnimator? = null

    public override fun invokeSuspend(param: Result<Any?>): Any? {
        result = param
        label = label or Integer.MIN_VALUE
        return delegate.animate(0f, this)
    }
}
