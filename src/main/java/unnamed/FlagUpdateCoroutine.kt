/*
 * Applies a boolean flag in one of three ways. The constructor used fixes both kind and what
 * target holds. Each call to invoke builds a fresh copy through create and runs it straight to
 * completion, so the body never suspends and returns Unit unless the result is a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kind 0 toggles a back callback, kind 1 writes a preference and kind 2 releases a resource when
 * flag is set.
 */
class FlagUpdateCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    var target: Any? = null
    val flag: Boolean

    constructor(state: PredictiveBackCallback, flag: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        target = state
        this.flag = flag
    }

    constructor(flag: Boolean, resource: ReleasableResource, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 2
        this.flag = flag
        target = resource
    }

    constructor(flag: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 1
        this.flag = flag
    }

    /**
     * Only kind 1 uses value, binding it as the preference editor; the other kinds reuse their
     * captured target.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> FlagUpdateCoroutine(target as PredictiveBackCallback, flag, continuation)
            1 -> {
                val coroutine = FlagUpdateCoroutine(flag, continuation)
                coroutine.target = value
                coroutine
            }
            else -> FlagUpdateCoroutine(flag, target as ReleasableResource, continuation)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FlagUpdateCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Each branch rethrows a failed result before acting on the flag.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.throwOnFailure()
                val state = target as PredictiveBackCallback
                // Stop the running session when the flag is switched off
                if (!flag && !state.locked && state.active) {
                    val session = state.session
                    session?.stop()
                }
                // active is updated and onChange is called whether or not a session was stopped.
                state.active = flag
                val onChange = state.onChange
                onChange?.invoke()
            }
            1 -> {
                // This relies on create having bound the editor; on an instance that create did
                // not produce, target is null and the cast fails.
                val editor = target as PreferenceEditorScope
                result.throwOnFailure()
                editor[PreferenceManager.KEY_KUMANDA_KISAYOLLARI] = flag
            }
            else -> {
                result.throwOnFailure()
                // With flag false nothing is released. Any Exception thrown by release is
                // swallowed, so the coroutine still completes.
                if (flag) {
                    try {
                        (target as ReleasableResource).release()
                    } catch (ex: Exception) {
                        // Ignored
                    }
                }
            }
        }
        return Unit
    }
}
