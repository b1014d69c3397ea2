package unnamed

import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.EsitlemePaketi
import kotlin.coroutines.Continuation

/**
 * The settings and sync view model's suspend bodies, by kind. Kind 3 applies a sync package that
 * arrived from another device and returns its summary (null when it could not be saved). Kind 4
 * stores the chosen subtitle style.
 */
class SuspendTask(
    private val viewModel: LocalSyncViewModel,
    private val argument: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    constructor(viewModel: LocalSyncViewModel, continuation: Continuation<*>?, kind: Int) : this(viewModel, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        3 -> viewModel.preferences.esitlemePaketiUygula(
            value as EsitlemePaketi,
            viewModel.appScope::readPlaylistFiles,
            PlaylistFileWriter(viewModel.appScope) as (Map<String, String>, Boolean) -> Boolean,
        )
        else -> viewModel.preferences.saveSubtitleStyle(argument as SubtitleStyle)
    }
}
