/*
 * Keeps thirteen arguments and two flag words so that a composable block can be called again later
 * with the same inputs. On invocation it casts the composer to ComposeRecorder, updates both flag
 * words and passes everything to owner.call, then returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CallbackLambda(
    val owner: ComposableBlock,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val arg10: Any?,
    val arg11: Any?,
    val arg12: Any?,
    val arg13: Any?,
    val changed: Int,
    val changedFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val recorder = composer as ComposeRecorder
        (flags as Number).toInt()
        // Bit 0 is set after the update, so the first flag word passed to owner.call always has
        // its lowest bit on; the second word gets no extra bit.
        val updatedChanged = ComposeArgs.updateChangedFlags(this.changed) or 1
        val updatedFlags = ComposeArgs.updateChangedFlags(this.changedFlags)
        this.owner.call(
            this.arg1,
            this.arg2,
            this.arg3,
            this.arg4,
            this.arg5,
            this.arg6,
            this.arg7,
            this.arg8,
            this.arg9,
            this.arg10,
            this.arg11,
            this.arg12,
            this.arg13,
            recorder,
            updatedChanged,
            updatedFlags
        )
        return Unit
    }
}
