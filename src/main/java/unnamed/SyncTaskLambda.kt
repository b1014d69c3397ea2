/*
 * Runs one deferred action chosen by kind: save a device mode, build a sync package, or load a
 * playlist. Each branch casts target, arg and payload to its own types, and a wrong type throws
 * ClassCastException.
 */
package unnamed

import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.sync.EsitlemeModu

class SyncTaskLambda(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
    private val payload: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as LocalSyncViewModel
            viewModel.preferences.saveDeviceMode(arg as DeviceMode)
            (payload as (() -> Unit)?)?.invoke()
            Unit
        }
        3 -> {
            val repository = target as UserPlaylistRepository
            repository.preferences.esitlemePaketiOlustur(
                arg as String,
                payload as EsitlemeModu,
                repository::readPlaylistFiles
            )
        }
        else -> (target as UserPlaylistRepository).loadPlaylist(arg as String, payload as M3uList)
    }
}
