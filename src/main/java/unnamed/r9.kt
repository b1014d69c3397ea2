/*
 * Calls t9.a with its stored arguments, the flags m5.e0(n or 1) and o, and ignores its second
 * argument.
 */
package unnamed

class r9(
    val c: h42,
    val e: Function0<*>,
    val l: i42,
    val m: ov,
    val n: Int,
    val o: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        composer: Any?,
        changedValue: Any?,
    ) {
        val currentComposer = composer as ex
        val updated = m5.e0(n or 1)
        t9.a(c, e, l, m, currentComposer, updated, o)
    }
}
