/*
 * Runs one of five no-argument bodies selected by mode, casting the four untyped slots to the
 * types that mode expects. Mode 1 is the only one that returns true instead of Unit. The extra
 * constructor sets up mode 3, which acts on a sheet state. The other modes are reached through the
 * public primary constructor.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetStateLambda(
    @JvmField val mode: Int,
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
    @JvmField val scope: Any?,
    @JvmField val state: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The slots are reordered: the sheet state goes in owner, onHidden in callback, the scope in
     * scope and the target in state.
     */
    constructor(sheetState: xl2, coroutineScope: CoroutineScope, target: nb, onHidden: Function0<*>) :
        this(3, sheetState, onHidden, coroutineScope, target)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (owner as v80).g(callback as Function0<*>, scope as t80, state as i11)
                return Unit
            }
            1 -> {
                // nm0.b() runs only when q61.b() returns false.
                if (!(owner as q61).b()) {
                    (callback as nm0).b()
                }
                // When d is 7 or 8, nothing is emitted. For any other value, Unit is emitted only
                // if j() returns a non-null value.
                when ((scope as aw0).d) {
                    7, 8 -> Unit
                    else -> (state as a9).j()?.tryEmit(Unit)
                }
                return true
            }
            2 -> {
                val target = scope as Number
                val initial = owner as Number
                val animationState = callback as zw0
                // Restart the animation only when its bounds changed
                if (initial != animationState.c || target != animationState.e) {
                    val spec = state as yw0
                    // Both bounds are stored before xv2 is built, so the new xv2 sees the updated
                    // initial and target values.
                    animationState.c = initial
                    animationState.e = target
                    animationState.n = xv2(spec, animationState.l, initial, target, null)
                    animationState.r.b.value = true
                    animationState.o = false
                    animationState.p = true
                }
                return Unit
            }
            3 -> {
                val sheetState = owner as xl2
                // Two launches run only when the current value is Expanded and the anchors contain
                // PartiallyExpanded. Otherwise a single li1 launch runs, and the stored callback
                // is attached through mi1 to run when that job completes.
                when {
                    sheetState.b.g.value == yl2.Expanded && sheetState.b.d().a.containsKey(yl2.PartiallyExpanded) -> {
                        (scope as CoroutineScope).launch(block = di1(state as nb, null, 1) as suspend CoroutineScope.() -> Unit)
                        (scope as CoroutineScope).launch(block = li1(sheetState, null, 0) as suspend CoroutineScope.() -> Unit)
                    }
                    else -> {
                        (scope as CoroutineScope).launch(block = li1(sheetState, null, 1) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(
                            mi1(callback as Function0<*>, 0)
                        )
                    }
                }
                return Unit
            }
            else -> {
                (owner as ji1).e(callback as Function0<*>, scope as yi1, state as i11)
                return Unit
            }
        }
    }
}
