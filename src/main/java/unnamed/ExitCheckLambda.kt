/*
 * Zero-argument lambda. Mode 0 is true only when delegate.a.m() and delegate.d.value are both
 * VisibilityPhase.PostExit; any other mode returns delegate.b().
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ExitCheckLambda(
    val delegate: t03<*>,
    val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val popExitTarget = delegate.a.m()
                val timePostExit = VisibilityPhase.PostExit
                popExitTarget == timePostExit && delegate.d.value == timePostExit
            }
            else -> {
                delegate.b()
            }
        }
    }
}
