/*
 * Runs one of two reload actions on a ChannelSource inside a coroutine: branch 0 calls refresh,
 * any other value calls reload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    val source: ChannelSource,
    val branch: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> source.refresh()
            else -> source.reload()
        }
    }

}
