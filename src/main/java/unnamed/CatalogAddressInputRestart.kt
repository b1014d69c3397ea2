/*
 * Holds the arguments of one catalogAddressInput composition so the runtime can replay it; kind is
 * stored but unused.
 */
package unnamed

import androidx.compose.runtime.Composer

/** catalogAddressInput's restart block: composes it again with the captured arguments. */
class CatalogAddressInputRestart(private val value: String, private val enabled: Boolean, private val onValueChange: Function1<String, Unit>, private val onConfirm: Function0<Unit>, private val label: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the saved changed mask before mixBits; the runtime's changedIn is ignored.
     */
    override fun invoke(composer: Composer, changedIn: Int) =
        catalogAddressInput(value, enabled, onValueChange, onConfirm, label, composer, PlayerOverlayKt.mixBits(changed or 1))
}
