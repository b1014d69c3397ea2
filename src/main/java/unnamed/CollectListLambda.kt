/*
 * Traversal callback that adds each visited node's ref holder to a shared list, creating the list
 * on first use so it stays null if nothing is visited.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CollectListLambda(
    private val collected: Ref.ObjectRef<MutableList<ClearableRefHolder>?>
) : (Any?) -> TraversalAction {
    override fun invoke(p1: Any?): TraversalAction {
        val node = p1 as TraversalNode
        val holder = (node as HolderNode).refHolder

        val updatedList = collected.element?.also {
            it.add(holder)
        } ?: mutableListOf<ClearableRefHolder>(holder)
        collected.element = updatedList
        // Skipping the subtree means holder nodes nested under a collected one are never added.
        return TraversalAction.SkipSubtreeAndContinueTraversal
    }
}
