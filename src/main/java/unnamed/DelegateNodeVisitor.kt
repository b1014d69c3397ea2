/*
 * Follows next from the chain start and, for each node with kind bit 8, descends through j70
 * delegates, feeding every vj2 it reaches into the sj2 held by sharedRef. A lone matching delegate
 * is followed directly; several are pushed on a stack that pop drains.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Walks the node chain and applies every node of kind 8, including delegated ones,
 * to the shared state, starting a fresh state wherever a node asks for one.
 */
class DelegateNodeVisitor(
    @JvmField val owner: w11,
    @JvmField val sharedRef: Ref.ObjectRef<sj2>,
) : () -> Unit {

    override fun invoke() {
        val nodeChain = owner.nodeChain
        // When the head's aggregate set lacks bit 8, no node in the chain can match and the walk
        // is skipped.
        if (nodeChain.head.aggregateChildKindSet and 8 != 0) {

            var node: bj1? = nodeChain.start

            while (node != null) {
                if (node.kindSet and 8 != 0) {
                    var branchNode: bj1? = node
                    var branchToVisit: rl1<bj1>? = null

                    while (branchNode != null) {
                        if (branchNode is vj2) {
                            val needsState = branchNode.needsState()
                            if (needsState) {
                                // The fresh state is installed before clearsState and updateState
                                // run, so the removed flag and the update land on the new object,
                                // not on the one earlier nodes used.
                                sharedRef.element = sj2().apply { changed = true }
                            }

                            if (branchNode.clearsState()) {
                                sharedRef.element.removed = true
                            }

                            branchNode.updateState(sharedRef.element)

                        } else if (branchNode.kindSet and 8 != 0 && branchNode is j70) {
                            var delegateNode: bj1? = branchNode.delegate
                            var delegatesFound = 0
                            while (delegateNode != null) {
                                if (delegateNode.kindSet and 8 != 0) {
                                    ++delegatesFound
                                    // Example: delegates A, B, C where A and C have bit 8: A
                                    // becomes branchNode, then C moves A and C onto the stack and
                                    // clears branchNode, leaving two queued.
                                    if (delegatesFound == 1) {
                                        branchNode = delegateNode
                                    } else {
                                        if (branchToVisit == null) {
                                            branchToVisit = rl1(arrayOfNulls<bj1>(16))
                                        }
                                        // More than one matching delegate: queue them all
                                        if (branchNode != null) {
                                            branchToVisit.add(branchNode)
                                            branchNode = null
                                        }
                                        branchToVisit.add(delegateNode)
                                    }
                                }

                                delegateNode = delegateNode.child
                            }
                            // Exactly one match goes straight on to that delegate without the
                            // stack; zero or several fall through to pop.
                            if (delegatesFound == 1) {
                                continue
                            }
                        }

                        branchNode = pop(branchToVisit)
                    }

                }

                node = node.next
            }
        }
    }

}
