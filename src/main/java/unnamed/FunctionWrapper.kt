/*
 * Adapts a c31 to gt, taking equality and hash code from the wrapped function. Another object is
 * equal only if it implements both gt and FunctionAdapter.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(val function: c31) : gt, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is gt && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
