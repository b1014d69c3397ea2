/*
 * Exposes onGloballyPositioned to lowered code, which passes its callback untyped.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** OnGloballyPositionedModifierKt under its minified name: onGloballyPositioned. */
object a {
    /**
     * The cast restores the callback type the modifier expects.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
