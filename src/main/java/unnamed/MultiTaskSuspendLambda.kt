/*
 * Packs several coroutine bodies into one suspend lambda, chosen by variant. Variant 0 completes
 * transitions for entries that have left the back stack. Variant 2 retries playback after an
 * error. Variant 3 updates or adds a user list in stored preferences. Variant 4 deletes a list's
 * local file. invoke builds a fresh instance through create, which carries over source, payload
 * and receiver, and then runs its invokeSuspend with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.player.PlayerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class MultiTaskSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create, invoke and invokeSuspend. The first two constructors fix it at 0
     * and 2, and the third takes it from the caller.
     */
    @JvmField val variant: Int
    @JvmField val source: Any?
    @JvmField val payload: Any?
    @JvmField var receiver: Any? = null

    constructor(
        state: MutableValue,
        navigator: DialogEntryNavigator,
        pending: EntrySnapshotList,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 0
        receiver = state
        source = navigator
        payload = pending
    }

    constructor(
        controller: PlaybackController,
        playerState: MutableValue,
        errorMessage: MutableValue,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 2
        source = controller
        receiver = playerState
        payload = errorMessage
    }

    constructor(source: Any?, payload: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.source = source
        this.payload = payload
    }

    /**
     * Copies the captured fields into a new instance bound to completion. In variants 3 and 4 the
     * receiver is taken from value, so each start sees its own argument.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: MultiTaskSuspendLambda = when (variant) {
            0 -> MultiTaskSuspendLambda(
                receiver as MutableValue,
                source as DialogEntryNavigator,
                payload as EntrySnapshotList,
                continuation
            )
            2 -> MultiTaskSuspendLambda(
                source as PlaybackController,
                receiver as MutableValue,
                payload as MutableValue,
                continuation
            )
            3 -> {
                val lambda = MultiTaskSuspendLambda(source as PreferenceManager, payload as KullaniciListesi, continuation, 3)
                lambda.receiver = value
                lambda
            }
            else -> {
                val lambda = MultiTaskSuspendLambda(source as UserPlaylistRepository, payload as KullaniciListesi, continuation, 4)
                lambda.receiver = value
                lambda
            }
        }
        return created as Continuation<Unit>
    }

    /**
     * Only variant 3 casts p1 to PreferencesEditor. Variants 0 and 2 pass p1 on to create, which
     * does not use it for them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiTaskSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiTaskSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiTaskSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            3 -> return (create(p1 as PreferencesEditor, p2 as Continuation<*>) as MultiTaskSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiTaskSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // A failed result is rethrown before any work is done.
                result.getOrThrow()
                val entries = (receiver as MutableValue).value as Set<*>
                val navigator: NavigatorBase = source as DialogEntryNavigator
                val pending = payload as EntrySnapshotList
                // Entries that left the back stack and are no longer pending get completed
                for (entry in entries as Iterable<BackStackEntry>) {
                    if (!(navigator.navigatorState().backStack.value as List<*>).contains(entry) && !pending.contains(entry)) {
                        navigator.navigatorState().markTransitionComplete(entry)
                    }
                }
                return Unit
            }
            // Variant 1 (two children launched undispatched, a library effect) is in
            // MultiTaskSuspendLambdaRest, left out.
            2 -> {
                result.getOrThrow()
                val playerState = (receiver as MutableValue).value as PlayerState?
                val playerError = (payload as MutableValue).value as String?
                if (playerState == PlayerState.ERROR || playerError != null) {
                    try {
                        (source as PlaybackController).retry()
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                return Unit
            }
            3 -> {
                // The editor is read before the result is checked, but a failure still stops the
                // body before anything is written.
                val editor = receiver as PreferencesEditor
                result.getOrThrow()
                val preferenceManager = source as PreferenceManager
                val saved = editor.get(PreferenceManager.KEY_KULLANICI_LISTELERI) as String?
                val list = preferenceManager.kullaniciListeleriniOku(saved).toMutableList()
                val liste = payload as KullaniciListesi
                // A list with a matching id is replaced in place, keeping its position; otherwise
                // the list is appended. For example, ids [1, 2] updated with list 2 stay two
                // entries, while list 3 makes three.
                val index = list.indexOfFirst { it.id == liste.id }
                if (index >= 0) {
                    list[index] = liste
                } else {
                    list.add(liste)
                }
                // The whole list is written back as JSON under the same key.
                editor.set(PreferenceManager.KEY_KULLANICI_LISTELERI, preferenceManager.gson.toJson(list))
                return Unit
            }
            else -> {
                result.getOrThrow()
                val repository = source as UserPlaylistRepository
                val liste = payload as KullaniciListesi
                // Returns a Result, not Unit. Success holds the Boolean from delete, or null when
                // there is no local file. Failure holds any exception that was thrown.
                return runCatching { repository.localFileFor(liste.id)?.delete() }
            }
        }
    }
}
