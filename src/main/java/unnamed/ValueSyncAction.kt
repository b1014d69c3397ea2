/*
 * Updates the frame from the owner's state, then runs the current value through owner.adjust. If
 * the result differs, it is written to both holders, the frame is stopped and changed is set to
 * true. onChanged runs whether or not the value changed.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Applies the owner's adjusted value and records in [changed] whether it differed. */
class ValueSyncAction(
    val owner: TransitionData,
    val mirror: DeferredValue,
    val onChanged: Function1<TransitionData, Unit>?,
    val changed: Ref.BooleanRef,
) : Lambda<Unit>(1), Function1<FrameSnapshot, Unit> {
    override fun invoke(frame: FrameSnapshot) {
        FrameUpdater.update(frame, owner.state)
        val current: CollectedFlow = frame.current
        val adjusted = owner.adjust(current.value)
        if (adjusted != current.value) {
            owner.state.holder.value = adjusted
            mirror.holder.value = adjusted
            onChanged?.invoke(owner)
            frame.stop()
            changed.element = true
        } else {
            onChanged?.invoke(owner)
        }
    }
}
