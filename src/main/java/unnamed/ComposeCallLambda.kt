/*
 * Replays ph3.c with the stored modifier, content and mask plus the given ex, passing changed with
 * bit 0 set through m5.e0.
 */
package unnamed

class ComposeCallLambda(
    val modifier: cj1,
    val content: (ex, Int) -> Unit,
    val changed: Int,
    val mask: Int
) : (ex, Int) -> Unit {

    override fun invoke(p1: ex, p2: Int) {
        ph3.c(
            modifier,
            content,
            p1,
            m5.e0(changed or 1),
            mask,
        )
    }
}
