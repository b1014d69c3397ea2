/*
 * Builds a vertical scroll modifier for a ScrollStateImpl inside a replace group: a
 * ScrollSemanticsElement for that state goes to ComposeUiHelpers.createDraggableModifier with
 * vertical orientation and the state's mutex, then a ScrollingLayoutElement for the same state is
 * chained after it, and the group is closed before returning.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda
import unnamed.ComposeUiHelpers
import unnamed.Orientation
import unnamed.ScrollStateImpl
import unnamed.UiComposer
import unnamed.UiModifier

class f(
    private val c: ScrollStateImpl
) : Lambda<UiModifier>(3), Function3<UiModifier, UiComposer, Int, UiModifier> {
    override fun invoke(modifier: UiModifier, composer: UiComposer, i: Int): UiModifier {
        composer.startReplaceGroup(1478351300)
        val element = ScrollSemanticsElement(c)
        val then = ComposeUiHelpers.createDraggableModifier(
                        element,
                        c,
                        Orientation.Vertical,
                        true,
                        null,
                        c.mutex,
                        null,
                        composer,
                        64
                ).then(ScrollingLayoutElement(c))
        composer.end(false)
        return then
    }
}
