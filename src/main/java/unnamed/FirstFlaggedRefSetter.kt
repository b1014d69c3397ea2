/*
 * Stores the first flagged item it receives into ref, ignores every later item once ref is set,
 * and always returns true.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FirstFlaggedRefSetter(val ref: Ref.ObjectRef<FlaggedRef?>) : Function1<FlaggedRef, Boolean> {
    public override fun invoke(item: FlaggedRef): Boolean {
        val fr = ref.element
        // Only the first flagged entry is kept
        if (fr == null && item.flagged) {
            ref.element = item
        }
        return true
    }
}
