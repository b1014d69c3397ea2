/*
 * Stores all arguments of a lu2.b call so the call can be rerun later with just an ex.
 */
package unnamed

class ComposeContentLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: cj1,
    val flag: Boolean,
    val spec: aj2,
    val colors: xi2,
    val shape: zi2,
    val border: wi2,
    val elevation: yi2,
    val interaction: vk1,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val mask: Int
) : (ex, Int) -> Unit {

    override fun invoke(p1: ex, p2: Int) {
        // changed gets bit 0 set before m5.e0, so a stored 4 is sent as m5.e0(5); mask goes
        // through m5.e0 as it is.
        lu2.b(
            enabled,
            onClick,
            modifier,
            flag,
            spec,
            colors,
            shape,
            border,
            elevation,
            interaction,
            content,
            p1,
            m5.e0(changed or 1),
            m5.e0(mask),
        )
    }
}
