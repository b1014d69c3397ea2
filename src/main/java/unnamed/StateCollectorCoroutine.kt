/*
 * Mode 0 collects ApkInstaller.state with an InstallStateCollector wrapping the delegate; any
 * other mode calls delegate.checkForUpdate(true).
 */
package unnamed

import com.quavato.plus.util.ApkInstaller

class StateCollectorCoroutine(
    val delegate: UpdateController,
    val mode: Int
) {

    suspend fun invokeSuspend() {
        when (mode) {
            0 -> {
                ApkInstaller.state.collect(InstallStateCollector(delegate))
            }
            else -> {
                delegate.checkForUpdate(true)
            }
        }
    }
}
