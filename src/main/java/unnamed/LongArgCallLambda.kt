/*
 * Passes argument either to LongLookup.lookup and returns its result (kind 0), or to the handler
 * of the HostNode's node and returns Unit.
 */
package unnamed

class LongArgCallLambda(
    val kind: Int,
    val argument: Long,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (target as LongLookup).lookup(argument)
            else -> {
                val owner = target as HostNode
                val handler = owner.node().handler()
                handler.update(argument)
                Unit
            }
        }
}
