package unnamed

import com.quavato.plus.data.model.MediaProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored progress list mapped as SettingsFlowMapper's mode 4 does: only the entries not finished. */
class MappedFlow(private val upstream: Flow<List<MediaProgress>>, private val mode: Int) : Flow<List<MediaProgress>> {
    override suspend fun collect(collector: FlowCollector<List<MediaProgress>>) =
        upstream.collect { list -> collector.emit(list.filterNot { it.isFinished }) }
}
