/*
 * Restartable render lambda that calls a list layout again with the arguments it captured. Kind 0
 * calls ListLayouts.verticalLayout and every other kind calls ListLayouts.horizontalLayout. The
 * composer arrives as the first argument. The second argument is only cast to Number and is not
 * used. The fields spacing and alignment are typed Any? and are cast according to kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposeRenderLambda2(
    val modifier: UiModifier,
    val controller: PlaybackController,
    val clickHandler: ClickHandler,
    val spacing: Any?,
    val alignment: Any?,
    val behavior: LayoutBehavior,
    val enabled: Boolean,
    val callback: Function1<Any, Unit>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                // These casts throw ClassCastException if spacing and alignment were captured as
                // horizontal types for kind 0; the else branch has the same risk in reverse.
                val verticalSpacing = spacing as VerticalSpacing
                val verticalAlignment = alignment as VerticalAlignment
                // The captured changed bits have bit 0 set before ChangedFlags.refresh, and
                // defaults is passed through unchanged.
                val flags = ChangedFlags.refresh(changed or 1)
                ListLayouts.verticalLayout(
                    modifier,
                    controller,
                    clickHandler,
                    verticalSpacing,
                    verticalAlignment,
                    behavior,
                    enabled,
                    callback,
                    composer,
                    flags,
                    defaults,
                )
                // Unit is returned after the layout call whatever that call does.
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                val horizontalSpacing = spacing as HorizontalSpacing
                val horizontalAlignment = alignment as HorizontalAlignment
                val flags = ChangedFlags.refresh(changed or 1)
                ListLayouts.horizontalLayout(
                    modifier,
                    controller,
                    clickHandler,
                    horizontalSpacing,
                    horizontalAlignment,
                    behavior,
                    enabled,
                    callback,
                    composer,
                    flags,
                    defaults,
                )
                return Unit
            }
        }
    }
}
