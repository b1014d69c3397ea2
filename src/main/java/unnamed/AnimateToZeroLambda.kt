/*
 * Runs one suspending call as a coroutine body: nb.a is called on animator with 0.0f and this
 * lambda as its continuation, and the body then ends with Unit. invoke builds a fresh instance
 * through create and starts it with a success result. invokeSuspend is a two-state machine driven
 * by label, where state 0 makes the call and state 1 handles the resume. Both variant values run
 * the same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AnimateToZeroLambda(
    @JvmField val animator: nb,
    continuation: Continuation<*>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField var label = 0

    /**
     * Each call returns a new instance bound to completion, so its label starts at 0 and the
     * receiver's own state is never reused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0 -> AnimateToZeroLambda(animator, completion, 0)
            else -> AnimateToZeroLambda(animator, completion, 1)
        } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(scope, continuation) as AnimateToZeroLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as AnimateToZeroLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        // Set before the call so that, if nb.a returns COROUTINE_SUSPENDED, the
                        // later resume enters state 1 instead of calling again.
                        label = 1
                        if (nb.a(animator, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    // On resume, a failure from nb.a is rethrown here; otherwise control falls
                    // through to return Unit.
                    1 -> `$result`.getOrThrow()
                    else -> {
                        // Reached for any label other than 0 or 1, meaning the body was resumed
                        // without having been started.
                        rg1.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.getOrThrow()
                        label = 1
                        if (nb.a(animator, 0.0f, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> `$result`.getOrThrow()
                    else -> {
                        rg1.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
