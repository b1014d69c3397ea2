/*
 * Measures the child, then feeds its packed size and the constraints to sizeCalculator to get new
 * anchors and a target for lookaheadState. Non-lookahead passes always recompute, but only the
 * first lookahead pass does, because hasFirstMeasure stays true after any lookahead pass until
 * detach. Changed anchors are stored at once, while the target is applied only if the state's
 * mutex is free. The result keeps the child's size and places it through ChannelJob.
 */
package unnamed

class AnimatedSizeModifier : BaseModifierNode(), IntrinsicSizeModifier {

    lateinit var lookaheadState: DraggableAnchorsState
    lateinit var sizeCalculator: Function2<OffsetValue, iy, Pair<mb1, Any?>>
    lateinit var animationSpec: bt1

    var hasFirstMeasure = false

    override fun onDetach() {
        hasFirstMeasure = false
    }

    override fun measure(scope: FactoryWithMap, measurable: LayoutMeasurer, constraints: Long): ViewStateHolder {
        val placeable = measurable.measure(constraints)
        val isInLookaheadScope = scope.isLookingAhead()

        // Recompute the anchors unless a lookahead pass has already done so.
        if (!isInLookaheadScope || !hasFirstMeasure) {
            val scaleSize = ComposeUiUtils.packIntPair(placeable.width, placeable.height)
            val result = sizeCalculator.invoke(OffsetValue(scaleSize), iy(constraints))

            val state = lookaheadState
            val newAnchors = result.first
            val newTarget = result.second
            if (state.currentAnchors() != newAnchors) {
                state.anchorsState.value = newAnchors
                val mutationLock = state.mutatorMutex
                val update = DraggableStateUpdate(0, state, newTarget)
                val mutex = mutationLock.mutex
                // tryLock never waits: if the mutex is held, the update is skipped and the target
                // goes to pendingTargetState below.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        update.invoke()
                    } finally {
                        mutex.unlock()
                    }
                }
                // Another mutation is running, so only record the target.
                if (!locked) {
                    state.pendingTargetState.value = newTarget
                }
            }
        }

        hasFirstMeasure = scope.isLookingAhead() || hasFirstMeasure

        return FactoryWithMap.createWithEmptyMap(
            scope,
            placeable.width,
            placeable.height,
            ChannelJob(scope, this, placeable, 7)
        )
    }
}
