package unnamed

import com.quavato.plus.plugin.api.PluginMedia

/** A search result picked: the media and the id of the source it came from, handed to HomeViewModel.eklentiSec. */
class ViewModelPairLambda(private val viewModel: HomeViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(media: Any?, sourceId: Any?) = viewModel.eklentiSec(media as PluginMedia, sourceId as String)
}
