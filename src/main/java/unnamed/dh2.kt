/*
 * Adapts oh2 to the two po1 callbacks, and both return zero while enabled is false. c0 answers at
 * once from available through a chain of conversions. t passes available to the suspending c.a and
 * returns ub3.d of available and c.a's result. t keeps its state in a ch2 frame, where m holds the
 * step and e the resume result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class dh2(
    @JvmField val c: oh2, @JvmField var enabled: Boolean
) : po1 {
    override fun c0(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val logic = c
            if (!logic.a_2.b()) {
                // Runs only when logic.a_2.b() is false; available passes through f, c, a_2.e, c
                // and g in that order, and the final value is what c0 returns.
                return logic.g(logic.c(logic.a_2.e(logic.c(logic.f(available)))))
            }
        }
        return 0L
    }

    override fun t(consumed: Long, available: Long, continuation: Continuation<*>): Any? {
        var velocity = available
        // Reuses the caller's frame when it is being resumed, otherwise starts a new one.
        val frame: ch2 = if (continuation is ch2 && (continuation.m and Int.MIN_VALUE) != 0) {
            continuation.m -= Int.MIN_VALUE
            continuation
        } else {
            ch2(this, continuation as ContinuationImpl)
        }
        var result = frame.e
        val suspended = COROUTINE_SUSPENDED
        val remaining: Long
        when (frame.m) {
            0 -> {
                if (result is Result.Failure) throw result.exception
                if (!enabled) {
                    remaining = 0L
                } else {
                    // velocity is saved in the frame because locals are lost if c.a suspends;
                    // state 1 reads it back.
                    frame.c = velocity
                    frame.m = 1
                    result = c.a(velocity, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    // The remainder is ub3.d of velocity and the amount held in the ub3 that c.a
                    // returned.
                    remaining = ub3.d(velocity, (result as ub3).a)
                }
            }
            1 -> {
                velocity = frame.c
                if (result is Result.Failure) throw result.exception
                remaining = ub3.d(velocity, (result as ub3).a)
            }
            else -> {
                rg1.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return ub3(remaining)
    }
}
