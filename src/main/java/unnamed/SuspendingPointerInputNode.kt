/*
 * Runs a suspend pointer-handling block in a coroutine started on the first pointer event. Each
 * event is then fed, pass by pass, to the scopes that the block registers through
 * runSuspendingBlock. onPointerEvent starts the job if needed and then calls dispatchPointerEvent,
 * which resumes each waiting scope whose awaitPass matches the pass. It also keeps the event for
 * later replay by resendDownEvents. Cancel, detach and reset all cancel the job and clear it, so
 * the next event starts the block afresh.
 */
package unnamed

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingPointerInputNode(
    key1: Any?,
    key2: Any?,
    block: suspend SuspendingPointerInputNode.() -> Unit
) : DelegatingNode(), PointerInputModifierNode, CompositionLocalConsumerModifierNode {

    var pendingEvent: PointerEvent? = null

    /**
     * Null until the first event and again after cancelPointerInputJob; this null is what lets
     * onPointerEvent launch the block anew.
     */
    var pointerJob: Job? = null

    var key1: Any? = key1
    var key2: Any? = key2
    var block: suspend SuspendingPointerInputNode.() -> Unit = block

    var initialEvent: PointerEvent = EmptyPointerEvent

    // Scopes registered by runSuspendingBlock; copied into dispatchingScopes for each dispatch
    val awaitingScopes = ObjectVector(arrayOfNulls<SuspendingAwaitPointerEventScope<*>>(16))
    /**
     * Both vectors start with room for 16 scopes. dispatchingScopes holds a copy for a single
     * dispatch, so scopes registered while continuations run are added to awaitingScopes and do
     * not alter the list being walked.
     */
    val dispatchingScopes = ObjectVector(arrayOfNulls<SuspendingAwaitPointerEventScope<*>>(16))

    var eventTimestamp: Long = 0L

    override val density: Float
        get() = NodeUtils.requireLayoutNode(this).density.density

    override val fontScale: Float
        get() = NodeUtils.requireLayoutNode(this).density.fontScale

    override fun onCancelPointerInput() {
        cancelPointerInputJob()
    }

    // After this method is called, we will start handling events
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        eventTimestamp = bounds
        if (pass == PointerEventPass.Initial) {
            initialEvent = pointerEvent
        }
        if (pointerJob == null) {
            // UNDISPATCHED runs the block on this thread up to its first suspension, so any scope
            // it registers already exists when the dispatch below delivers this same first event.
            pointerJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                block.invoke(this@SuspendingPointerInputNode)
            }
        }
        dispatchPointerEvent(pointerEvent, pass)

        pendingEvent = if (pointerEvent.changes.all { CloseIcons.isHandleVisible(it) }) {
            null
        } else {
            pointerEvent
        }
    }

    suspend fun <R> runSuspendingBlock(block: suspend SuspendingAwaitPointerEventScope<R>.() -> R): R {
        return suspendCancellableCoroutine { continuation ->
            val pointerScope = SuspendingAwaitPointerEventScope(this, continuation)
            // Adding the scope and starting its coroutine share the lock that dispatchPointerEvent
            // takes to copy the list, so a copy from another thread never falls between the two.
            // pointerScope is both the receiver and the completion of that coroutine.
            synchronized(awaitingScopes) {
                awaitingScopes.add(pointerScope)
                block.createCoroutine(pointerScope, pointerScope).resume(Unit)
            }
            continuation.invokeOnCancellation(IndexedCallback(19, pointerScope))
        }
    }

    fun dispatchPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass) {
        synchronized(awaitingScopes) {
            dispatchingScopes.addAll(dispatchingScopes.size, awaitingScopes)
        }
        try {
            when (pass) {
                PointerEventPass.Main -> {
                    // Reverse order for the main pass
                    val i = dispatchingScopes.size
                    // Scopes are resumed newest first: with A then B both awaiting Main, B gets
                    // the event before A, whereas the Initial and Final branch gives A first.
                    if (i > 0) {
                        val awaitingCoroutines = dispatchingScopes.content
                        var j = i - 1
                        do {
                            val it = awaitingCoroutines[j] as SuspendingAwaitPointerEventScope<*>
                            if (pass == it.awaitPass) {
                                val continuation = it.continuation
                                if (continuation == null) {
                                    // do nothing
                                } else {
                                    // Clearing the continuation before resuming means each await
                                    // receives at most one event, and a scope whose continuation
                                    // is already null is passed over.
                                    it.continuation = null
                                    continuation.resumeWith(Result.success(pointerEvent))
                                }
                            }
                            j--
                        } while (j >= 0)
                    }
                }
                PointerEventPass.Initial, PointerEventPass.Final -> {
                    // Initial and Final passes iterate forward.
                    val i = dispatchingScopes.size
                    if (i > 0) {
                        val awaitingCoroutines = dispatchingScopes.content
                        var j = 0
                        do {
                            val it = awaitingCoroutines[j] as SuspendingAwaitPointerEventScope<*>
                            if (pass == it.awaitPass) {
                                val continuation = it.continuation
                                if (continuation == null) {
                                    // do nothing
                                } else {
                                    it.continuation = null
                                    continuation.resumeWith(Result.success(pointerEvent))
                                }
                            }
                            j++
                        } while (j < i)
                    }
                }
            }
        } finally {
            // The copy is cleared even if a resumed continuation throws, so the next dispatch
            // starts from an empty list.
            dispatchingScopes.clear()
        }
    }

    fun cancelPointerInputJob() {
        val pointerJob = pointerJob
        if (pointerJob != null) {
            pointerJob.cancel(ScopeLeftException("Pointer input was reset", 4))
            this.pointerJob = null
        }
    }

    override fun onDetach() {
        cancelPointerInputJob()
    }

    override fun resendDownEvents() {
        val pending = pendingEvent
        // Replays only when the stored event has a pressed change. Each change is rebuilt with its
        // uptime, position and pressed state each written into two slots. The stored event is then
        // cleared, so a second call does nothing until a new event is stored.
        if (pending != null && pending.changes.any { it.pressed }) {
            val changesWithCurrentTimestamp = pending.changes.map {
                PlaylistItem(
                    it.id,
                    it.uptimeMillis,
                    it.position,
                    false,
                    it.pressure,
                    it.uptimeMillis,
                    it.position,
                    it.pressed,
                    it.pressed,
                    1,
                    0L
                )
            }
            val newPendingEvent = PointerEvent(changesWithCurrentTimestamp, null)
            // Updated here as onPointerEvent does for Initial passes, since this replay does not
            // go through onPointerEvent.
            initialEvent = newPendingEvent
            dispatchPointerEvent(newPendingEvent, PointerEventPass.Initial)
            dispatchPointerEvent(newPendingEvent, PointerEventPass.Main)
            dispatchPointerEvent(newPendingEvent, PointerEventPass.Final)
            pendingEvent = null
        }
    }

    override fun onReset() {
        cancelPointerInputJob()
    }
}
