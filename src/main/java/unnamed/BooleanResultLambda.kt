/*
 * Adapts NodeChecks.check into a node predicate: it stores the nullable answer in result and
 * returns false when that answer is null.
 */
package unnamed

import kotlin.jvm.internal.Ref

final class BooleanResultLambda(
    @JvmField val index : Int,
    @JvmField val result : Ref.ObjectRef<Boolean?>) : Function1<Any, Boolean> {

    override fun invoke(node : Any) : Boolean {
        var check = NodeChecks.check(node as SearchNode, index)
        result.element = check
        return check ?: false
    }
}
