/*
 * Performs one of several fixed actions chosen by kind. Kinds 0 to 3, and any other value, write
 * the isActive string into a semantics receiver; kind 2 also sets a role and kind 3 also a float
 * value of 0. Kind 4 instead compares its argument with isActive and returns the Boolean.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PreferenceSetterLambda(
    val isActive: String,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as SemanticsReceiver).set(SemanticsKeys.stringKey, isActive)
                return Unit
            }

            1 -> {
                SemanticsSetters.setLabel(p1 as SemanticsReceiver, isActive)
                return Unit
            }

            2 -> {
                val receiver = p1 as SemanticsReceiver
                SemanticsSetters.setLabel(receiver, isActive)
                SemanticsSetters.setRole(receiver, 5)
                return Unit
            }

            3 -> {
                val receiver = p1 as SemanticsReceiver
                receiver.set(SemanticsKeys.stringKey, isActive)
                receiver.set(SemanticsKeys.floatKey, 0.0f)
                return Unit
            }

            4 -> {
                val currentPiInfo = p1 as String?
                val currentPiId = currentPiInfo == isActive
                // A null argument yields false here, since isActive is non-null.
                return currentPiId
            }

            else -> {
                SemanticsSetters.setLabel(p1 as SemanticsReceiver, isActive)
                return Unit
            }
        }
    }
}
