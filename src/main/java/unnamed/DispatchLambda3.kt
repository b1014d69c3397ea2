/*
 * Packs two values and an int flag into a two-argument function. When it is invoked with an ex as
 * the first argument, its dispatchId picks one of nine calls. The constructors differ only in the
 * id they set and the slot each value goes into. The ex2/ov constructor puts the ov in iP0 and
 * uses id 3, and the first constructor uses id 5.
 */
package unnamed

class DispatchLambda3 : Function2<Any?, Any?, Any> {
    private val dispatchId: Int
    private val iP0: Any?
    private val iP1: Any?
    private val iParam: Int

    constructor(flags: Int, provider: u41, key: Any?) {
        this.dispatchId = 5
        this.iP0 = provider
        this.iParam = flags
        this.iP1 = key
    }

    constructor(flags: Int, dispatchId: Int, first: Any?, second: Any?) {
        this.dispatchId = dispatchId
        this.iP0 = first
        this.iP1 = second
        this.iParam = flags
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(provider: u41, flags: Int, key: Any?, unused: Int, dispatchId: Int) {
        this.dispatchId = dispatchId
        this.iP0 = provider
        this.iParam = flags
        this.iP1 = key
    }

    constructor(manager: ex2, content: ov, flags: Int) {
        this.dispatchId = 3
        this.iP1 = manager
        this.iP0 = content
        this.iParam = flags
    }

    /**
     * Ids 1, 2, 3 and the default pass m5.e0(iParam or 1), so flags 4 become 5 before the call. Id
     * 0 sets bit 1 on the result of m5.e0(iParam) instead. Ids 4, 6 and 7 pass iParam as-is with
     * m5.e0(1).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any {
        val composableContext = firstArg as ex
        when (dispatchId) {
            0 -> (iP0 as ov).a(iP1, composableContext, m5.e0(iParam) or 1)
            1 -> {
                val values = iP0 as Array<b82>
                // The stored array is copied before it is passed on.
                pg.d(values.copyOf(), iP1 as Function2<Any?, Any?, Any?>, composableContext, m5.e0(iParam or 1))
            }
            2 -> pg.c(iP0 as b82, iP1 as Function2<Any?, Any?, Any?>, composableContext, m5.e0(iParam or 1))
            3 -> zi.f(iP1 as ex2, iP0 as ov, composableContext, m5.e0(iParam or 1))
            4 -> (iP0 as b31).c(iParam, iP1, composableContext, m5.e0(1))
            // Only id 5 reads secondArg. When its low two bits equal 2, as with 6, and B() is
            // true, only O() runs; otherwise the u41 call runs with 0.
            5 -> if (((secondArg as Number).toInt() and 3) == 2 && composableContext.B()) {
                composableContext.O()
            } else {
                (iP0 as u41).c(iParam, iP1, composableContext, 0)
            }
            6 -> (iP0 as t51).c(iParam, iP1, composableContext, m5.e0(1))
            7 -> (iP0 as tu1).c(iParam, iP1, composableContext, m5.e0(1))
            else -> (iP0 as t03).a(iP1, composableContext, m5.e0(iParam or 1))
        }
        return Unit
    }
}
