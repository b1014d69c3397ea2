/*
 * Bound function reference that starts drag-and-drop from the receiver host view, with a shadow
 * built from a packed decoration size, a draw callback and the view's current density and font
 * scale.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DensityFunctionRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only a null first argument starts a drag; any other value goes to RuntimeChecks.fail,
        // after which null is returned.
        if (p1 == null) {
            val decorationSize = (p2 as PackedSize).packedValue
            val drawDecoration = p3 as Function1<Any?, Unit>
            val view: View = receiver as ComposeHostView
            val resources = view.context.resources

            // Density and font scale are read from resources on each call, so the values in effect
            // at that moment are used.
            val density = DensityImpl(
                density = resources.displayMetrics.density,
                fontScale = resources.configuration.fontScale
            )

            val shadowBuilder = DecorationShadowBuilder(density, decorationSize, drawDecoration)
            return DragAndDropHelper.startDrag(view, null, shadowBuilder)
        }
        RuntimeChecks.fail()
        return null
    }
}
