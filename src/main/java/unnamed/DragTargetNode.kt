/*
 * Routes drag events through a tree of these nodes, remembering in firstChildInterest the
 * descendant that currently receives them. dispatchDragEvent keeps that target while the position
 * stays inside its bounds, and otherwise searches attached descendants with DragTargetFinder. It
 * then sends exit calls to the target being left and forwards the event to the one entered or
 * kept. hitTest, exitChildren and dragExitChildren each recurse down one child per level.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragTargetNode(
    val onEvent: Function1<Any?, Any?>,
) : BaseModifierNode(),
    DragTargetModifier,
    DragTarget {

    var firstChildInterest: DragTarget? = null
    var lastChildInterest: DragTarget? = null

    override fun onDetach() {
        firstChildInterest = null
        lastChildInterest = null
    }

    /**
     * Recurses down the chain, preferring firstChildInterest; a node with neither child returns
     * false.
     */
    fun hitTest(event: DragEventWrapper): Boolean {
        val first = firstChildInterest ?: lastChildInterest
        return if (first != null) (first as DragTargetNode).hitTest(event) else false
    }

    fun exitChildren(event: DragEventWrapper) {
        (lastChildInterest ?: firstChildInterest)?.let {
            (it as DragTargetNode).exitChildren(event)
        }
    }

    /**
     * Both children exit recursively, then the current target is forgotten so the next dispatch
     * searches again from scratch.
     */
    fun exitAll(event: DragEventWrapper) {
        lastChildInterest?.let { (it as DragTargetNode).exitAll(event) }
        firstChildInterest?.let { (it as DragTargetNode).exitAll(event) }
        firstChildInterest = null
    }

    fun dispatchDragEvent(event: DragEventWrapper) {
        val oldInterest = firstChildInterest
        var newInterest: DragTarget? = null

        // Keep the current target while the event position is still inside it.
        oldInterest?.let {
            // The event's x and y are packed into one Long for the bounds test.
            val pos = OffsetPacking.pack(event.dragEvent.x, event.dragEvent.y)
            if (DragTargetBounds.contains(it, pos)) {
                newInterest = oldInterest
            }
        }

        // Otherwise search the attached descendants for a target under the event.
        newInterest = run {
            if (newInterest == null && node.isAttached) {
                val ref = Ref.ObjectRef<DragTargetModifier>()
                NodeTraversal.traverseDescendants(this, DragTargetFinder(ref, this, event))
                return@run ref.element as DragTarget?
            }
            newInterest
        }

        // Entering a target from none: its children get exit before it gets the event, and
        // lastChildInterest is told to exit everything.
        if (newInterest != null && oldInterest == null) {
            (newInterest as DragTargetNode).exitChildren(event)
            (newInterest as DragTargetNode).dispatchDragEvent(event)
            lastChildInterest?.let { (it as DragTargetNode).exitAll(event) }
        } else if (newInterest == null && oldInterest != null) {
            // Leaving the last target: lastChildInterest takes the event, then the old target and
            // its subtree exit.
            lastChildInterest?.let { (it as DragTargetNode).exitChildren(event) }
            lastChildInterest?.let { (it as DragTargetNode).dispatchDragEvent(event) }
            (oldInterest as DragTargetNode).exitAll(event)
        } else if (newInterest != oldInterest) {
            // Switching targets: the new target gets the event before the old one exits, so the
            // exit comes last.
            newInterest?.let { (it as DragTargetNode).exitChildren(event) }
            newInterest?.let { (it as DragTargetNode).dispatchDragEvent(event) }
            oldInterest?.let { (it as DragTargetNode).exitAll(event) }
        } else if (newInterest != null) {
            (newInterest as DragTargetNode).dispatchDragEvent(event)
        } else {
            // No target before or after: the event goes to lastChildInterest if it is set.
            lastChildInterest?.let { (it as DragTargetNode).dispatchDragEvent(event) }
        }

        // Saving the result lets the next event try this target's bounds before searching again.
        firstChildInterest = newInterest
    }

    fun dragExitChildren(event: DragEventWrapper) {
        (lastChildInterest ?: firstChildInterest)?.let {
            (it as DragTargetNode).dragExitChildren(event)
        }
    }

    override fun traverseKey(): Any = AlignmentSpec.dragTargetKey
}
