/*
 * Paints a rectangle over the node's full size, with a color built from 0.3f while focused or from
 * 0.1f while hovered or pressed, and paints nothing otherwise. Gaining focus launches
 * FocusBorderJob on the node's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.launch

class FocusBorderDrawer(
    val scopeProvider: InteractionKey
) : BaseModifierNode(), BorderDrawer {

    var isFocused: Boolean = false
    var isHovered: Boolean = false
    var isPressed: Boolean = false

    override fun onFocusGained() {
        coroutineScope.launch {
            FocusBorderJob(this@FocusBorderDrawer)
        }
    }

    override fun draw(scope: y11) {
        scope.a()
        val size = scope.c.size()

        // Focus is checked first, so a node that is both focused and pressed still gets the 0.3f
        // color.
        if (isFocused) {
            CanvasDrawer.drawRect(
                scope,
                zs.c(0.3f, zs.b),
                0L,
                size,
                0f,
                122
            )
        } else if (isHovered || isPressed) {
            CanvasDrawer.drawRect(
                scope,
                zs.c(0.1f, zs.b),
                0L,
                size,
                0f,
                122
            )
        }
    }
}
