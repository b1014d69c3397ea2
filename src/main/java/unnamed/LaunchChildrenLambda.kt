/*
 * Coroutine body that launches child jobs from launchChild for its ChildOwner once started in a
 * scope. Kind 0 starts three children with indices 0, 1 and 2, and any other kind starts one child
 * with index 3. create binds the scope as receiver, and invoke builds a fresh copy and runs it
 * immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LaunchChildrenLambda(private val owner: ChildOwner, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero kind becomes 1, which keeps the copy on the same branch in invokeSuspend.
        val copy = LaunchChildrenLambda(owner, completion as Continuation<Any?>, if (kind == 0) 0 else 1)
        copy.receiver = value
        return (copy as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LaunchChildrenLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the start result is a failure, before any child is launched.
        result.getOrThrow()

        val scope = receiver as CoroutineScope
        return when(kind) {
            0 -> {
        scope.launch(block = launchChild(owner, null, 0))
        scope.launch(block = launchChild(owner, null, 1))
        scope.launch(block = launchChild(owner, null, 2))
    }
            else -> scope.launch(block = launchChild(owner, null, 3))
        }
    }
}
