package unnamed

import com.quavato.plus.data.plugin.MediaVitrinPolicy
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia

/** The home's showcase row ("Öneriler"): drawn as a section by the section renderers, a tile clicked to onClick(media). */
class FeaturedRowContent(private val items: List<*>, private val kind: Int, private val onClick: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val vitrin = PluginHomeSection("vitrin", MediaVitrinPolicy.VITRIN_BASLIGI, items as List<PluginMedia>)
        UiSectionRenderer(2, vitrin)(scope, composer, 0)
        return ComposeContentLambda5(2, vitrin, onClick)(scope, composer, 0)
    }
}
