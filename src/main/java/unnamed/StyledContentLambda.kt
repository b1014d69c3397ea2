/*
 * Bundles a color with one or two captured values and, on invoke, renders one of four bodies
 * chosen by kind. Kind 0 forwards to SlotRenderer.renderSlot, kind 1 wraps content in a block
 * styled from a93.a, kind 2 builds a clickable element labelled by a String, and any other kind
 * forwards to sw2.b. The typed constructors fix kind at 0 or 3, and the remaining constructor
 * takes kind from the caller.
 */
package unnamed

class StyledContentLambda private constructor(
    val kind: Int,
    val color: Long,
    val target: Any?,
    val content: Any?,
) : Function2<ex, Int, Unit> {

    constructor(target: ContentSlot, content: cj1, color: Long, flags: Int) : this(0, color, target, content)

    /**
     * The caller's kind decides the branch, so target and content must match the types that branch
     * casts them to.
     */
    constructor(color: Long, target: Any?, content: Any?, kind: Int) : this(kind, color, target, content)

    constructor(color: Long, target: py2, content: Function2<*, *, *>, flags: Int) : this(3, color, target, content)

    override fun invoke(composer: ex, p1: Int) {
        when (kind) {
            0 -> {
                SlotRenderer.renderSlot(target as ContentSlot, content as cj1, color, composer, m5.e0(1))
            }

            1 -> {
                if ((p1 and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The composer's value for a93.a is read as y83, and its m field is passed to
                    // ru1.e together with color and the wrapped body.
                    val style = (composer.k(a93.a) as y83).m
                    val body = y2.T(1327513942, w3(5, target as hu1, content as Function3<*, *, *, *>), composer)
                    ru1.e(color, style, body, composer, 384)
                }
            }

            2 -> {
                val clickTarget = target as ClickTarget
                if ((p1 and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val defaults = bo.a
                    val colors = bo.c(color, composer)
                    val changed = composer.f(clickTarget)
                    var onClick = composer.K()
                    // Reuse the remembered click callback unless the target changed.
                    if (changed || onClick == zw.a) {
                        // Storing the new callback through composer.c0 is what lets a later
                        // invocation read it back from composer.K().
                        onClick = ClickTargetCallback(clickTarget, 1)
                        composer.c0(onClick)
                    }
                    pg.m(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        colors,
                        null,
                        y2.T(521110564, TextContentLambda(4, content as String), composer),
                        composer,
                        805306368,
                        494,
                    )
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so target must be a py2 and content
                // a Function2.
                sw2.b(color, target as py2, content as Function2<*, *, *>, composer, m5.e0(1))
            }
        }
    }
}
