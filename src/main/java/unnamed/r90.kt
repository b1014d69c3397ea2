/*
 * Calls xh.m with c, e and l, the flags m5.e0(m or 1) and n; changedValue is ignored.
 */
package unnamed

class r90(
    val c: cj1,
    val e: Float,
    val l: Long,
    val m: Int,
    val n: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        composer: Any?,
        changedValue: Any?,
    ) {
        val currentComposer = composer as ex
        val updated = m5.e0(m or 1)
        xh.m(c, e, l, currentComposer, updated, n)
    }
}
