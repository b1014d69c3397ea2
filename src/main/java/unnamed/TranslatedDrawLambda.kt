/*
 * Draws the content held in contentRef at timeOffset with paintParams through tb0.P, shifted by
 * offset.a and offset.b after scope.a() runs; the try/finally restores the shift even when drawing
 * throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TranslatedDrawLambda(
    @JvmField val offset: q92,
    @JvmField val contentRef: Ref.ObjectRef<s8?>,
    @JvmField val timeOffset: Long,
    @JvmField val paintParams: wl?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as y11
        scope.a()
        val dx = offset.a
        val dy = offset.b
        val drawContext = scope.c
        // Draw in a translated coordinate space and always undo the translation.
        (drawContext.e.e as lb1).H(dx, dy)
        try {
            tb0.P(scope, contentRef.element as s8, timeOffset, 0L, 0.0f, paintParams, 0, 890)
        } finally {
            (drawContext.e.e as lb1).H(-dx, -dy)
        }
        return Unit
    }
}
