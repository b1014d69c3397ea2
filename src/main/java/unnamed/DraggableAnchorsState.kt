/*
 * Holds the state of a component dragged between anchor positions keyed by value. The current
 * value, the pixel offset, the last velocity, the pending drag target and the anchor map all live
 * in snapshot state, and the target and closest values are derived from them. anchoredDrag and
 * anchoredDragToTarget run their block through MutateLambda with the priority and dragMutex inside
 * coroutineScope. However the drag ends, they then settle the current value on the nearest anchor
 * if it is close enough. computeTarget decides where a release should land from the offset and
 * velocity.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

class DraggableAnchorsState(
    initialValue: AnchorValue,
    val positionalThreshold: PositionalThreshold,
    val velocityThreshold: VelocityThreshold,
    val animationSpec: AnimationSpec,
    val confirmValueChange: Function1<Any?, Boolean>
) {
    val dragMutex: MutatorMutex = MutatorMutex()
    val dragScope: AnchoredDragScope = AnchoredDragScope(this)
    val currentValueState: SnapshotMutableState
    val targetValueState: DerivedState
    val closestValueState: DerivedState
    val offsetState: FloatStateBox
    val lastVelocityState: FloatStateBox
    val dragTargetState: SnapshotMutableState
    val anchorsState: SnapshotMutableState
    val draggableState: DraggableStateImpl

    init {
        val policy = SnapshotPolicy.structural
        currentValueState = SnapshotStates.mutableStateOf(initialValue, policy)
        targetValueState = StateFactory.derivedStateOf(ProgressAction(this, 4))
        closestValueState = StateFactory.derivedStateOf(ProgressAction(this, 2))
        // NaN marks an offset that has not been set yet; requireOffset and newOffsetForDelta both
        // check for it.
        offsetState = FloatStateBox(Float.NaN)
        ProgressAction(this, 3)
        IntHolder(0)
        StateRecord()
        lastVelocityState = FloatStateBox(0.0f)
        dragTargetState = SnapshotStates.mutableStateOf(null, policy)
        anchorsState = SnapshotStates.mutableStateOf(DraggableAnchors(emptyMap()), policy)
        draggableState = DraggableStateImpl(this)
    }

    suspend fun anchoredDrag(priority: MutatePriority, block: AnchoredDragBlock) {
        try {
            val mutex = dragMutex
            val dragBlock = AnchoredDragLambda(this, block, null)
            coroutineScope(MutateLambda(priority, mutex, dragBlock, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            // Settle on the closest anchor when the offset ended up on it
            val anchors = anchors()
            val offset = offsetState
            val closest = anchors.closestAnchor(offset.getFloatValue())
            // The offset must lie within 0.5 px of that anchor and confirmValueChange must accept
            // it, otherwise the current value stays as it was. Because this runs in finally, it
            // also runs after cancellation or an exception.
            if (closest != null && abs(offset.getFloatValue() - anchors().positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                setCurrentValue(closest)
            }
        }
    }

    suspend fun anchoredDragToTarget(targetValue: Any?, priority: MutatePriority, block: TargetDragBlock) {
        // A target that is not an anchor is applied at once, without running the block or taking
        // the mutex.
        if (!anchors().positions.containsKey(targetValue)) {
            setCurrentValue(targetValue)
            return
        }
        try {
            val mutex = dragMutex
            val dragBlock = TargetDragLambda(this, targetValue, block, null)
            coroutineScope(MutateLambda(priority, mutex, dragBlock, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            // The pending target is cleared before settling, so it never outlives the drag.
            dragTargetState.setValue(null)
            val offset = offsetState
            val closest = anchors().closestAnchor(offset.getFloatValue())
            if (closest != null && abs(offset.getFloatValue() - anchors().positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                setCurrentValue(closest)
            }
        }
    }

    /**
     * Returns the value a release should settle on. This is currentValue when the offset already
     * sits on the current anchor or when positionOf gives NaN for the current value.
     */
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = anchors()
        val currentPosition = anchors.positionOf(currentValue)
        // The velocity threshold is read again on every call.
        val velocityThresholdPx = (velocityThreshold.invoke() as Number).toFloat()
        if (currentPosition != offset && !currentPosition.isNaN()) {
            val threshold = positionalThreshold
            if (currentPosition < offset) {
                // Moving toward larger positions, a velocity at or above the threshold jumps
                // straight to the next anchor. The non-null assertion throws if there is no anchor
                // in that direction.
                if (velocity >= velocityThresholdPx) {
                    return anchors.closestAnchorInDirection(offset, true)!!
                }
                val upper = anchors.closestAnchorInDirection(offset, true)!!
                // Otherwise the offset must reach currentPosition plus the positional threshold of
                // the gap. With current 0, next anchor 100 and threshold 50, offset 60 lands on
                // the next anchor and 40 stays put.
                if (!(offset < abs(abs((threshold.invoke(abs(anchors.positionOf(upper) - currentPosition)) as Number).toFloat()) + currentPosition))) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThresholdPx) {
                    return anchors.closestAnchorInDirection(offset, false)!!
                }
                val lower = anchors.closestAnchorInDirection(offset, false)!!
                // Moving toward smaller positions, the cutoff is currentPosition minus the
                // threshold. With current 100, lower anchor 0 and threshold 50, offset 40 lands on
                // the lower anchor and 70 stays put; negative offsets are compared by magnitude.
                val distance = abs(currentPosition
                        - abs((threshold.invoke(abs(currentPosition - anchors.positionOf(lower))) as Number).toFloat()))
                if (if (offset < 0.0f) !(abs(offset) < distance) else !(offset > distance)) {
                    return lower
                }
            }
        }
        return currentValue
    }

    fun anchors(): DraggableAnchors = anchorsState.getValue() as DraggableAnchors

    fun newOffsetForDelta(delta: Float): Float {
        val offset = offsetState
        // An unset offset counts as 0, so a first delta of 30 gives 30.
        val newOffset = (if (offset.getFloatValue().isNaN()) 0.0f else offset.getFloatValue()) + delta
        val minAnchor = (anchors().positions.values as Iterable<Float>).minOrNull()
        val minPosition = minAnchor ?: Float.NaN
        val maxAnchor = (anchors().positions.values as Iterable<Float>).maxOrNull()
        // Clamped between the lowest and highest anchor, so 90 plus 30 with anchors 0 and 100
        // gives 100. With no anchors both bounds are NaN, every comparison inside coerceIn fails
        // and the value passes through unclamped.
        return newOffset.coerceIn(minPosition, maxAnchor ?: Float.NaN)
    }

    fun requireOffset(): Float {
        val offset = offsetState
        // Valid only once something has written a real offset; until then the NaN set at
        // construction leads to the illegal-state error below.
        if (!offset.getFloatValue().isNaN()) {
            return offset.getFloatValue()
        }
        Preconditions.throwIllegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        return 0.0f
    }

    fun setCurrentValue(value: Any?) {
        currentValueState.setValue(value)
    }
}
