package unnamed

import com.quavato.plus.data.model.MediaProgress

/** The continue-watching entry's action on the home view model (1 and 2): remove it from the history. */
class ViewModelArgumentLambda(private val viewModel: HomeViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(progress: Any?) = viewModel.removeProgress(progress as MediaProgress)
}
