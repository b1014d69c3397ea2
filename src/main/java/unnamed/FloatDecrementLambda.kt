/*
 * Subtracts each numeric delta from floatRef.element and passes the new running value to callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDecrementLambda(val floatRef: Ref.FloatRef, val callback: (Float) -> Unit) : (Any?) -> Unit {
    override fun invoke(delta: Any?) {
        val value = (delta as Number).toFloat()
        floatRef.element = floatRef.element - value
        callback(floatRef.element)
    }
}
