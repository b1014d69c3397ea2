/*
 * Property reference whose get returns value from its receiver cast to bs2. Every branch of mode
 * takes the same path, so mode never changes the result. The constructor passes mutableVar to
 * PropertyReference0Impl as its flags argument.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    mutableVar: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val mode: Int
) : PropertyReference0Impl(receiver, owner, name, signature, mutableVar) {
    override fun get(): Any? {
        when (mode) {
            0 -> {
                val controlsState = receiver as bs2
                return controlsState.value
            }
            1 -> {
                val activityState = receiver as bs2
                return activityState.value
            }
            2 -> {
                val chapterState = receiver as bs2
                return chapterState.value
            }
            else -> {
                val healthState = receiver as bs2
                return healthState.value
            }
        }
    }
}
