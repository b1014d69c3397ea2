/*
 * Turns a float argument into a change from the value last stored in c, passes it through e and
 * l.a, and adds the converted amount back into c.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ah2(
    @JvmField val c: Ref.FloatRef,
    @JvmField val e: oh2,
    @JvmField val l: mh2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as Number).toFloat()
        val previous = c
        val delta = value - previous.element
        val logic = e
        val offset = logic.g(logic.c(delta))
        val slot = l.a
        val consumed = logic.c(logic.f(slot.b(slot.h, offset, 1)))
        // Only the returned amount is added. If c is 0, value is 10 and 4 comes back, c becomes 4,
        // and the next call with 10 uses a delta of 6.
        previous.element += consumed
        return Unit
    }
}
