/*
 * Five small suspend bodies share one SuspendLambda class and are chosen by kind. Kind 0 tests a
 * load result, kinds 1 to 3 edit preferences, and kind 4 tests a connection status. invoke calls
 * create to build a new instance of the same kind, bound to the given continuation, with the first
 * argument stored in argument. It then runs invokeSuspend at once with a Unit result. No body ever
 * suspends, so each call returns its value directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SuspendActionLambda3(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    var argument: Any? = null

    /**
     * Any kind outside 0 to 3 becomes kind 4, which matches the else branch of invokeSuspend. The
     * only state carried over is kind and the new argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val v = when (kind) {
            0 -> SuspendActionLambda3(2, completion as Continuation<Any?>, 0)
            1 -> SuspendActionLambda3(2, completion as Continuation<Any?>, 1)
            2 -> SuspendActionLambda3(2, completion as Continuation<Any?>, 2)
            3 -> SuspendActionLambda3(2, completion as Continuation<Any?>, 3)
            else -> SuspendActionLambda3(2, completion as Continuation<Any?>, 4)
        }
        v.argument = value
        return v as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as LoadResult?, p2 as Continuation<*>) as SuspendActionLambda3)
                .invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as EditablePreferences?, p2 as Continuation<*>) as SuspendActionLambda3)
                .invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as EditablePreferences?, p2 as Continuation<*>) as SuspendActionLambda3)
                .invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as EditablePreferences?, p2 as Continuation<*>) as SuspendActionLambda3)
                .invokeSuspend(Result.success(Unit))
            else -> (create(p1 as ConnectionStatus?, p2 as Continuation<*>) as SuspendActionLambda3)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            // A null argument also gives true, because null is not a PendingResult.
            0 -> return (argument as LoadResult?) !is PendingResult
            1 -> {
                // Clears all preferences but keeps the device mode.
                val prefs = argument as EditablePreferences
                val mode = prefs.get(PreferenceManager.KEY_DEVICE_MODE) as String?
                prefs.clear()
                // If no device mode was stored, the preferences are left completely empty.
                if (mode != null) {
                    prefs.set(PreferenceManager.KEY_DEVICE_MODE, mode)
                }
                return Unit
            }
            2 -> {
                val prefs = argument as EditablePreferences
                prefs.remove(PreferenceManager.KEY_UPDATE_DISMISSED)
                return Unit
            }
            // Kinds 2 and 3 each remove one key and leave every other preference as it was.
            3 -> {
                val prefs = argument as EditablePreferences
                prefs.remove(PreferenceManager.KEY_MEDIA_PROGRESS)
                return Unit
            }
            else -> return (argument as ConnectionStatus?) == ConnectionStatus.ShutDown
        }
    }
}
