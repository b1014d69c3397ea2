/*
 * Reads one value from the host's range. Kind 0 gives its length as a Float, so start 10 and end
 * 40 give 30.0; kind 1 gives first() and any other kind gives second().
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OffsetLambda(
    val host: RangeHost,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val kind = this.kind
        val host = this.host
        return when (kind) {
            0 -> (host.range.end() - host.range.start()).toFloat()
            1 -> host.range.first()
            else -> host.range.second()
        }
    }
}
