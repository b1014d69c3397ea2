/*
 * Runs one suspendable call and hands back its result. On the first run it reads the three Ref
 * elements, then calls source.execute with them plus repository, initialArg and scope. It suspends
 * if that call suspends, and finishes when it is resumed. The label field keeps track of which of
 * these two steps comes next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class LoadContentLambda(
    val source: FetchTask,
    val channelRef: Ref.ObjectRef<*>,
    val episodeRef: Ref.ObjectRef<*>,
    val repository: ContentRepository,
    val initialArg: Any?,
    val resultRef: Ref.ObjectRef<*>,
    val scope: ImageScope,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Is 0 before the first run and 1 once execute has been called; any other value is rejected.
     */
    var label = 0

    /**
     * The value argument is ignored; the new instance shares the same captured refs but reports to
     * the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadContentLambda(
            source,
            channelRef,
            episodeRef,
            repository,
            initialArg,
            resultRef,
            scope,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Runs a new instance, whose label starts at 0, so this object is never run itself.
        return (create(p1, p2) as LoadContentLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed result passed in is rethrown before any field is read.
                result.getOrThrow()
                // The refs are read only when the coroutine starts, so it sees whatever was
                // written to them before that; each element may be null.
                val request = channelRef.element as FetchRequest?
                val context = episodeRef.element as FetchContext?
                val state = resultRef.element as FetchState?
                label = 1
                val r = source.execute(
                    request,
                    context,
                    repository,
                    initialArg,
                    state,
                    scope,
                    this
                )
                if (r === suspended) {
                    return suspended
                }
                return r
            }

            // The value execute resumed with is returned, or its failure is thrown.
            1 -> return result.getOrThrow()
            else -> {
                CoroutineGuard.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
