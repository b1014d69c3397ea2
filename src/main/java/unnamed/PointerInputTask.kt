package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.plugin.MediaSourcePolicy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 6: the application's start-up task. It waits until the start-up gate opens, that is until
 * the update step is settled, then removes old update downloads, picks the announcement to show
 * and checks the installed plugins for updates.
 */
class PointerInputTask(
    @JvmField val application: QuavaToApplication,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 7: MediaPlayerViewModel's start-up task. */
    @JvmField var viewModel: MediaPlayerViewModel? = null

    constructor(viewModel: MediaPlayerViewModel) : this(QuavaToApplication.instance, null, 7) { this.viewModel = viewModel }

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 7: the selection stays on a source that is still listed, else moves to the first one.
        viewModel?.let { vm ->
            vm.sources.collect { kaynaklar ->
                val secili = MediaSourcePolicy.secimDuzelt(vm.state.value.selectedSourceId, kaynaklar)
                if (secili != vm.state.value.selectedSourceId) vm.selectSource(secili)
            }
        }
        application.startupGate.acilmasiniBekle()
        SuspendActionLambda2(0, null, application.appDependencies).invoke(null)
        application.appDependencies.duyurulariYukle()
        application.pluginUpdateChecker.denetle()
    }
}
