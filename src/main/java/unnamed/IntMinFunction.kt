/*
 * Callable reference to the kotlin.math min function for two Ints, shared through the static
 * instance.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class IntMinFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Each argument may be any Number and is truncated by toInt, so 3.7 and 5 give 3.
     */
    override fun invoke(a: Any?, b: Any?): Any? = Math.min((a as Number).toInt(), (b as Number).toInt())

    companion object {
        @JvmField
        val instance = IntMinFunction(2, Class.forName("kotlin.math.MathKt"), "min", "min(II)I", 1)
    }
}
