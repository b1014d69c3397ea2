/*
 * Builds a clickable modifier as a three-argument composable factory: it takes an interaction
 * source from the composer's slot, creating one when the slot holds the empty marker, passes it
 * with c to e.a, and chains a ClickableElement that uses the same source with the enabled flag,
 * label, role and click callback.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda
import unnamed.CodeUtils
import unnamed.Modifier2
import unnamed.RippleFactory
import unnamed.Role
import unnamed.SlotMarkers
import unnamed.UiComposer
import unnamed.UiInteractionSource
import unnamed.UiModifier

class b(
    private val c: RippleFactory,
    private val e_2: Boolean,
    private val l: String,
    private val m: Role,
    private val n: () -> Unit
) : Lambda<UiModifier>(3), Function3<UiModifier, UiComposer, Int, UiModifier> {
    override fun invoke(modifier: UiModifier, composer: UiComposer, i: Int): UiModifier {
        composer.startReplaceGroup(-1525724089)
        // Remembered interaction source, created on first composition
        val remembered = composer.rememberedValue()
        val interactionSource = (if (remembered === SlotMarkers.EMPTY) CodeUtils.newInteractionSource(composer)
            else remembered) as UiInteractionSource
        val then = e.a(Modifier2, interactionSource, c).then(
            ClickableElement(interactionSource, null, e_2, l, m, n))
        composer.end(false)
        return then
    }
}
