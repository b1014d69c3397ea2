/*
 * Recomposes weightedRowWithAction from its captured arguments when Compose restarts that scope.
 */
package unnamed

import androidx.compose.runtime.Composer

/** weightedRowWithAction's restart block: composes it again with the captured arguments. */
class WeightedRowWithActionRestart(private val text: String, private val icon: VectorIcon, private val tint: Long, private val showAction: Boolean, private val onClick: Function0<Unit>?, private val changed: Int, private val changed1: Int) : (Composer, Int) -> Unit {
    /**
     * changedIn is ignored. The captured flags get bit 0 set and pass through
     * PlayerOverlayKt.mixBits, and changed1 goes through unchanged.
     */
    override fun invoke(composer: Composer, changedIn: Int) =
        weightedRowWithAction(text, icon, tint, showAction, onClick, composer, PlayerOverlayKt.mixBits(changed or 1), changed1)
}
