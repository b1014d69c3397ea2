package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.quavato.plus.plugin.api.PluginMedia

/**
 * A search group's lazy row (PickerRowContent variant 7): one entry per result, keyed
 * `<sourceId>_<id>` as SwitchFunction kind 5 keys them; a click hands the result and the group's
 * source to onSelect. The lowered card for a result (PluginMediaItemLambda kind 0) is not in the
 * build yet (it needs PluginMediaCard and MediaScreens.showRow), so a result shows as its title, as
 * in HomeScreenParts.searchResults. kind is unused, one case of the merged row-content lambdas.
 */
class SectionItemCallback(val kind: Int, val group: PluginSearchGroup, val onSelect: Function2<*, *, *>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val results = group.results as List<PluginMedia>
        scope.items(results.size, { index -> group.sourceId + "_" + results[index].id }) { index ->
            val media = results[index]
            Text(media.title, Modifier.clickable { (onSelect as (Any?, Any?) -> Any?)(media, group.sourceId) }, Palette.HEADLINE)
        }
    }
}
