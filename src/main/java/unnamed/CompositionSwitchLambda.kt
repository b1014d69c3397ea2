/*
 * Picks one of three actions by mode. Mode 0 stores a copy of the incoming Configuration into
 * state. Mode 1 passes the number, as a Float, to the (Float) -> Float function held in state and
 * returns its result. Any other mode passes a PackedPosition to the function held in state.
 */
package unnamed

import android.content.res.Configuration

class CompositionSwitchLambda(
    val state: MutableValue,
    val mode: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val configuration = value as Configuration
                // The copy constructor is used so that later changes to the caller's Configuration
                // do not reach the stored value.
                state.value = Configuration(configuration)
                return Unit
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                val currentState = state.value
                return (currentState as (Float) -> Float).invoke(floatValue)
            }
            else -> {
                val position = value as PackedPosition
                val currentState = state.value
                (currentState as (PackedPosition) -> Any?).invoke(position)
                return Unit
            }
        }
    }
}
