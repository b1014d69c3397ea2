/*
 * Collects the lateinit source into a CoroutineTask bound to the given handler, so collectSource
 * throws if source was never assigned. launchFirst and launchSecond each launch a NodeEventJob in
 * the node scope, tagged 0 or 1. They do so only while attached and when their guard differs from
 * the matching GuardDefaults value.
 */
package unnamed

import kotlinx.coroutines.launch

class StreamingSource(
    function: Function1<*, *>,
    enabled: Boolean,
    callback: ActionCallback,
    axis: DragAxis
) : ChannelOwner(function, enabled, callback, axis) {

    lateinit var source: DragSource
    lateinit var axis: DragAxis
    var pending: Boolean = false
    var firstGuard: Function3<*, *, *, *>? = null
    var secondGuard: Function3<*, *, *, *>? = null
    var started: Boolean = false

    override fun isPending(): Boolean = pending

    override suspend fun collectSource(handler: DragHandler) {
        source.collect(CoroutineTask(handler, this, null, 13))
    }

    override fun launchFirst(value: Long) {
        if (isAttached && firstGuard != GuardDefaults.first) {
            nodeScope().launch(block = NodeEventJob(this, value, null, 0))
        }
    }

    override fun launchSecond(value: Long) {
        if (isAttached && secondGuard != GuardDefaults.second) {
            nodeScope().launch(block = NodeEventJob(this, value, null, 1))
        }
    }
}
