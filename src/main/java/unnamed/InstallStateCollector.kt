package unnamed

import com.quavato.plus.util.ApkInstaller
import kotlinx.coroutines.flow.FlowCollector

/** Hands each installer state (ApkInstaller.state) to the update dialog's view model. */
class InstallStateCollector(private val controller: UpdateController) : FlowCollector<ApkInstaller.State> {
    override suspend fun emit(value: ApkInstaller.State) = controller.onInstallState(value)
}
