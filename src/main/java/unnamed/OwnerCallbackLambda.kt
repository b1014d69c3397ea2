/*
 * Casts the argument according to mode: mode 0 expects a PopupEvent and calls the owner's
 * onDismiss, and any other mode shows the owner and returns an OwnerTask.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback bound to a [PopupDialog]; [mode] selects the action.
 */
class OwnerCallbackLambda(
    val owner: PopupDialog,
    val mode: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                value as PopupEvent
                owner.onDismiss.invoke()
                return Unit
            }
            else -> {
                value as EffectScope
                owner.show()
                return OwnerTask(9, owner)
            }
        }
    }
}
