package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.quavato.plus.plugin.api.PluginHomeSection

/** A home section's row (kind 0): a tile per item, keyed "title_mediaId", clicked to onOpen(media). */
class HomeSectionItems(private val section: PluginHomeSection, private val onOpen: Function1<Any?, Any?>, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.mediaTiles(section.items, { section.title + "_" + it.id }) { onOpen(it) }
}
