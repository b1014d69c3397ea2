/*
 * Manages one ProgressSource job. Restart replaces it with a new one when enabled and marks
 * running, offer sends values to its channel, and stop cancels it. Scope and block must be set
 * first, because each new job is built from them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SenderState(enabled: Boolean) : SenderBase(enabled) {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var block: Function2<Any?, Any?, Any?>? = null
    @JvmField var job: ProgressSource? = null
    @JvmField var running = false

    override fun stop(): Unit {
        job?.cancel()
        job?.active = false
        running = false
    }
    override fun start(): Unit {
        var current = job
        // An inactive job is discarded and replaced
        if (current != null && !current.active) {
            current.cancel()
            job = null
            current = null
        }
        val j = current ?: ProgressSource(scope, false, block, this).also { job = it }
        j.channel.close()
        job?.active = false
        running = false
    }
    override fun offer(value: SendValue) {
        // trySend never suspends, and when there is no job the value is dropped.
        job?.channel?.trySend(value)
    }

    override fun restart(value: SendValue): Unit {
        job?.cancel(); if (enabled) { job = ProgressSource(scope, true, block, this) }; running = true
    }
}
