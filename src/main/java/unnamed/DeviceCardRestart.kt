/*
 * Recomposes one device card by calling AppContext.DeviceCard again with its captured arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.sync.BulunanCihaz

/** The restart block of AppContext.DeviceCard. */
class DeviceCardRestart(
    private val device: BulunanCihaz, private val busy: Boolean, private val onPair: Function0<*>, private val onSend: Function0<*>, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored; changed or 1 sets the lowest flag bit, which marks the rerun
     * as forced.
     */
    override fun invoke(composer: Composer, force: Int) = AppContext.DeviceCard(device, busy, onPair, onSend, composer, changed or 1)
}
