/*
 * Pairs two cj1 values into one: e folds through first and then second, c holds only when both
 * pass the predicate, and equality and hash depend on both, in order.
 */
package unnamed

class CombinedModifier(
    val first: cj1,
    val second: cj1
) : cj1 {
    override fun e(initial: Any?, operation: Function2<*, *, *>): Any? =
        second.e(first.e(initial, operation), operation)

    override fun c(predicate: Function1<*, *>): Boolean =
        first.c(predicate) && second.c(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && first == other.first && second == other.second

    override fun hashCode(): Int = second.hashCode() * 31 + first.hashCode()

    override fun toString(): String =
        "[" + (e("", e7.v) as String) + ']'
}
