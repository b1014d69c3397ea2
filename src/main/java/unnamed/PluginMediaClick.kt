package unnamed

import com.quavato.plus.plugin.api.PluginMedia

/** A search result's click (kinds 0 and 1, card and row): hands the media and its group's source to onSelect. */
class PluginMediaClick(private val onSelect: Function2<*, *, *>, private val media: PluginMedia, private val group: PluginSearchGroup, private val kind: Int) :
    () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?, Any?) -> Any?)(media, group.sourceId)
    }
}
