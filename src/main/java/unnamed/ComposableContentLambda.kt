/*
 * Composable content lambda with two modes that share a content slot and a holder. Mode 1 creates
 * a mode-0 instance of itself, wraps it through y2.T with a fixed key and passes it to
 * ComposableHelpers.ContentLayout. Mode 0 calls the optional content between composer.T and
 * composer.p(false), then calls the holder.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ComposableContentLambda(
    private val content: Function2<Any?, Any?, Any?>?,
    private val holder: ov,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as ex
                val changed = (p2 as Number).toInt()
                // Skip when the group is unchanged
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    composer.T(1497073862)
                    // A null content slot is skipped, but the holder is still invoked.
                    if (content != null) {
                        content.invoke(composer, 0)
                    }
                    composer.p(false)
                    holder.invoke(composer, 0)
                }
            }
            else -> {
                val composer = p1 as ex
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = ComposableHelpers.ContentPadding24
                    ComposableHelpers.ContentLayout(
                        y2.T(1887135077, ComposableContentLambda(content, holder, 0), composer),
                        composer,
                        438
                    )
                }
            }
        }
    }
}
