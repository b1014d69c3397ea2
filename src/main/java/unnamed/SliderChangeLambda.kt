/*
 * Passes the float of a TransitionData's current value to target.f, then invokes owner.config;
 * both kinds run this same body.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SliderChangeLambda(val target: qp0, val owner: FlingAnimator, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> { target.f(((p0 as TransitionData).currentValue() as Number).toFloat()); owner.config.invoke(); Unit }
        else -> { target.f(((p0 as TransitionData).currentValue() as Number).toFloat()); owner.config.invoke(); Unit }
    }
}
