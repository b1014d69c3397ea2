/*
 * Stores eleven values and reruns owner.k with them, the given ex as the twelfth value, and the
 * two converted Int fields.
 */
package unnamed

class ComposeUpdateLambda(
    val owner: ov,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val p6: Any?,
    val p7: Any?,
    val p8: Any?,
    val p9: Any?,
    val p10: Any?,
    val p11: Any?,
    val changed: Int,
    val mask: Int
) : (ex, Int) -> Unit {

    override fun invoke(p12: ex, p122: Int) {
        // Here bit 0 is set on the result of m5.e0, not on changed before the call as in the other
        // replay lambdas.
        owner.k(
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
            p9,
            p10,
            p11,
            p12,
            m5.e0(changed) or 1,
            m5.e0(mask),
        )
    }
}
