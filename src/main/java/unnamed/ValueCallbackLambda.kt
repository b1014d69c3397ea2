/*
 * One-argument lambda. Mode 0 passes the argument's a field to onPosition. Other modes pass
 * getRemainingWidth(value, false) to onChange, then call a() on the same value after onChange
 * returns.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ValueCallbackLambda(
    val delegate: PointerCallbacks,
    val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (mode) {
            0 -> {
                delegate.onPosition((value as iq1).a)
            }
            else -> {
                val offsetRaw = value as v32
                delegate.onChange(ComposeUiHelpers.getRemainingWidth(offsetRaw, false))
                offsetRaw.a()
            }
        }
        return Unit
    }
}
