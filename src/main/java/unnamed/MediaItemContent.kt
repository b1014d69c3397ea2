package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia

/**
 * A TV lazy list's item at an index of items. Kind 4: a media's card (PluginMediaCard), clicked to
 * onClick(media). Kind 5: a home section, its title (sectionHeader) over its row of
 * tiles (ComposeContentLambda5 kind 2), a tile clicked to onClick(media).
 */
class MediaItemContent(private val items: List<*>, private val kind: Int, private val onClick: Function1<*, *>) :
    Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = composer.content {
        val open = onClick as (Any?) -> Any?
        if (kind == 4) {
            val media = items[index] as PluginMedia
            PluginMediaCard.show(media, { open(media) }, currentComposer, 0)
        } else {
            val section = items[index] as PluginHomeSection
            Column {
                sectionHeader(section.title, currentComposer, 0)
                ComposeContentLambda5(2, section, open).invoke(null, currentComposer, 0)
            }
        }
    }
}
