package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.quavato.plus.plugin.api.PluginMedia

/** A search group's results row (kind 2): a tile per result, keyed "sourceId_mediaId", clicked to onResultClick(media, sourceId). */
class SearchGroupItems(private val kind: Int, private val group: PluginSearchGroup, private val onResultClick: Function2<Any?, Any?, Any?>) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        scope.mediaTiles(group.results.filterIsInstance<PluginMedia>(), { group.sourceId + "_" + it.id }) { onResultClick(it, group.sourceId) }
}
