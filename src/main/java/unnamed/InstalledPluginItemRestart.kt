/*
 * Lets Compose run installedPluginItem again with the arguments captured at its first composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.plugin.KuruluEklenti

/** installedPluginItem's restart block: composes it again with the captured arguments. */
class InstalledPluginItemRestart(private val eklenti: KuruluEklenti, private val enabled: Boolean, private val onToggle: Function1<Boolean, Unit>, private val onDelete: Function0<Unit>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming changedIn is ignored; bit 0 is set on the captured changed, which then goes
     * through mixBits.
     */
    override fun invoke(composer: Composer, changedIn: Int) =
        installedPluginItem(eklenti, enabled, onToggle, onDelete, composer, PlayerOverlayKt.mixBits(changed or 1))
}
