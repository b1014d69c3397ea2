package unnamed

import com.quavato.plus.data.model.MediaProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored progress list mapped by SettingsFlowMapper (mode 4: only the entries not finished). */
class MappedFlow(private val upstream: Flow<List<MediaProgress>>, private val mode: Int) : Flow<List<MediaProgress>> {
    override suspend fun collect(collector: FlowCollector<List<MediaProgress>>) =
        @Suppress("UNCHECKED_CAST")
        upstream.collect(SettingsFlowMapper(collector as FlowCollector<Any?>, mode))
}
