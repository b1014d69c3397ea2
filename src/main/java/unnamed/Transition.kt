/*
 * Tracks a transition toward a target state for a set of animations and nested child transitions.
 * animateTo runs during composition: it records the target with setCurrentState and, unless the
 * state has already settled, registers an effect in a coroutine scope bound to the composition.
 * advanceTime then drives frames: it starts the clock on the first frame, steps each unfinished
 * animation, advances children whose state still differs, and calls finish when everything is
 * done. seek, setFraction, updateTargetState, startAnimations and applyFrame are other drivers,
 * and each of them loops over childTransitions. A startTime of Long.MIN_VALUE means the transition
 * has not started.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope

class Transition(
    val transitionState: PendingRequest,
    val parentTransition: Transition?,
    val label: String,
) {

    /**
     * Holds the target state, which starts equal to the current value of transitionState.
     */
    val currentState = StateFactory.mutableState(transitionState.getCurrent(), Sentinel.POLICY)
    /**
     * Pair of initial and target states, replaced whenever setCurrentState or updateTargetState
     * changes the target.
     */
    val segment = StateFactory.mutableState(
        SegmentState(transitionState.getCurrent(), transitionState.getCurrent()),
        Sentinel.POLICY
    )
    /**
     * Only the root transition writes this field, through setPlayTime; nested transitions read the
     * root's value through globalPlayTime.
     */
    val playTime = LongState(0L)
    /**
     * Set on the first advanceTime or seek, and reset to Long.MIN_VALUE by finish and
     * updateTargetState.
     */
    val startTime = LongState(Long.MIN_VALUE)
    /**
     * Set when the target changes before the clock starts, and cleared by advanceTime and seek.
     * animateTo reads it to decide whether to launch the effect.
     */
    val seekPending = StateFactory.mutableState(false, Sentinel.POLICY)
    val animations = ObservableList<TransitionAnimation>()
    val childTransitions = ObservableList<Transition>()
    val isRunningState = StateFactory.mutableState(false, Sentinel.POLICY)
    val maxDuration: DerivedValue = DerivedStateFactory.derived(CapturedLambda(this, 1))

    /**
     * Runs after every property above has been initialized, so transitionState receives a fully
     * built object.
     */
    init {
        transitionState.onTransitionCreated(this)
    }

    fun animateTo(targetState: Any?, composer: ComposeContext, changed: Int) {
        composer.beginRestartGroup(-1493585151)

        // Example: changed = 0 with an unchanged target and receiver gives dirty = 2 or 16 = 18,
        // which passes the skip test below.
        var dirty = changed
        // Bits 0x6 describe targetState; when the caller left them at 0 they are computed as 4 for
        // changed or 2 for unchanged. Bit 8 selects instance comparison instead of equality.
        if (changed and 6 == 0) {
            val stateChanged =
                if (changed and 8 == 0) composer.hasChanged(targetState) else composer.hasChangedInstance(targetState)
            dirty = (if (stateChanged) 4 else 2) or changed
        }
        // Bits 0x30 describe this receiver: 32 means changed and 16 means unchanged.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.hasChanged(this)) 32 else 16)
        }

        // Nothing changed since the last composition: skip the body.
        if (dirty and 0x13 == 18 && composer.canSkip()) {
            composer.skipRemaining()
        } else if (!isRunning()) {

            composer.beginReplaceGroup(1822507602)

            setCurrentState(targetState)

            // When the transition is already at the target, has not started and has no seek
            // pending, there is nothing to launch, so only an empty replace group is emitted.
            if (targetState == transitionState.getCurrent() &&
                startTime.longValue() == Long.MIN_VALUE && !(seekPending.value as Boolean)
            ) {
                composer.beginReplaceGroup(1823982427)
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(1822738893)

                // Remembers a coroutine scope bound to the composition.
                var scopeHolder = composer.nextSlot()
                val empty = SlotMarkers.EMPTY
                // The first composition finds the EMPTY marker and stores a new holder; later
                // compositions reuse the stored scope.
                if (scopeHolder === empty) {
                    val compositionScope: CoroutineScope =
                        EffectHelpers.createCompositionScope(EmptyCoroutineContext, composer)
                    val holder = CoroutineScopeHolder(compositionScope)
                    composer.updateSlot(holder)
                    scopeHolder = holder
                }
                val scope = (scopeHolder as CoroutineScopeHolder).scope

                // The effect lambda is rebuilt when the receiver bits equal 32 or the scope
                // instance has changed; otherwise the stored lambda is reused.
                val invalid = ((dirty and 0x70) == 32) or composer.hasChangedInstance(scope)
                var effect = composer.nextSlot()
                if (invalid || effect === empty) {
                    effect = PairCaptureLambda(24, scope, this)
                    composer.updateSlot(effect)
                }
                EffectHelpers.registerEffect(scope, this, effect as Function1<Any?, Any?>, composer)

                composer.endGroup(false)
            }

            composer.endGroup(false)
        } else {
            composer.beginReplaceGroup(1823992347)
            composer.endGroup(false)
        }

        // A restart scope, when present, receives a RecomposeLambda that holds the original
        // changed value and targetState.
        val restartScope = composer.finishRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RecomposeLambda(changed, 8, this, targetState)
        }
    }

    /**
     * Takes the largest value across each animation's state and each child's total, recursively,
     * and returns 0 when there are none. Example: animations at 300 and 500 with a child at 700
     * give 700.
     */
    fun getTotalDuration(): Long {
        var m = 0L

        for (anim in animations) m = maxOf(m, anim.state.longValue())
        for (child in childTransitions) m = maxOf(m, child.getTotalDuration())

        return m
    }

    /**
     * Clears the end animation, end time and animating flag on every animation in the tree,
     * including those of nested children.
     */
    fun resetAnimations() {
        for (anim in animations) {
            anim.endAnimation = null
            anim.endTime = null
            anim.isAnimating = false
        }
        for (child in childTransitions) {
            child.resetAnimations()
        }
    }

    /**
     * Returns true as soon as any animation in the tree still has an endTime that applyFrame has
     * not yet consumed.
     */
    fun hasPendingAnimations(): Boolean {
        for (anim in animations) {
            if (anim.endTime != null) return true
        }
        for (child in childTransitions) {
            if (child.hasPendingAnimations()) return true
        }
        return false
    }

    /**
     * Walks up to the root, so every nested transition reports the root's play time.
     */
    val globalPlayTime: Long
        get() = parentTransition?.globalPlayTime ?: playTime.longValue()

    val currentSegment: StateSegment get() = segment.value as StateSegment

    fun isRunning(): Boolean = isRunningState.value as Boolean

    fun advanceTime(frameTimeNanos: Long, forcePlay: Boolean) {

        val start = startTime
        // The first frame records its time as the start; either way, runningState is set to true
        // before any animation is stepped.
        if (start.longValue() == Long.MIN_VALUE) {
            start.setLongValue(frameTimeNanos)
            (transitionState.runningState as ObservableState<Any?>).value = true
        } else if (!((transitionState.runningState as ObservableState<Any?>).value as Boolean)) {
            (transitionState.runningState as ObservableState<Any?>).value = true
        }

        seekPending.value = false

        var allDone = true

        for (anim in animations) {
            val finished = anim.running

            if (!(finished.value as Boolean)) {

                // With forcePlay, each animation is evaluated at its own play time instead of the
                // frame time.
                val playTime = if (forcePlay) anim.animation.getPlayTime() else frameTimeNanos

                anim.value = anim.animation.getValueAt(playTime)
                anim.velocity = anim.animation.getVelocityAt(playTime)

                if (anim.animation.isFinishedAt(playTime)) {
                    finished.value = true
                }
            }

            // The finished flag is checked again here, so an animation that finishes in this frame
            // already counts as done.
            if (!(finished.value as Boolean)) allDone = false
        }

        for (child in childTransitions) {

            val childState = child.transitionState
            // A child is stepped only while its target differs from its state's current value; one
            // that has not caught up keeps allDone false.
            if (child.currentState.value != childState.getCurrent()) {
                child.advanceTime(frameTimeNanos, forcePlay)
            }
            if (child.currentState.value != childState.getCurrent()) allDone = false
        }

        if (allDone) finish()
    }

    /**
     * Resets the clock, writes the target into transitionState when that state is mutable, sets
     * the root play time to zero, marks runningState false, and then finishes each child.
     */
    fun finish() {
        startTime.setLongValue(Long.MIN_VALUE)

        val state = transitionState
        if (state is MutableStateHolder) {
            state.setCurrent(currentState.value)
        }

        setPlayTime(0L)

        (state.runningState as ObservableState<Any?>).value = false

        for (child in childTransitions) child.finish()
    }

    // -4 and -5 snap every animation to its target or initial value; other values are stored as the fraction.
    fun setFraction(fraction: Float) {

        for (anim in animations) {

            if (fraction == -4f || fraction == -5f) {

                // A pending end animation first gives up its initial value and is cleared, so the
                // snap below is not overwritten by applyFrame.
                anim.endAnimation?.let {
                    anim.animation.updateInitialValue(it.initialValue)
                    anim.endTime = null
                    anim.endAnimation = null
                }

                // Example: an animation from 0 to 100 snapped with -4 gets initial, target and
                // value all set to 100; with -5 all three become 0.
                val targetValue =
                    if (fraction == -4f) anim.animation.targetValue else anim.animation.initialValue

                anim.animation.updateInitialValue(targetValue)
                anim.animation.updateTargetValue(targetValue)
                anim.value = targetValue
                anim.state.setLongValue(anim.animation.getPlayTime())

            } else {

                anim.fraction.setFloatValue(fraction)
            }
        }

        for (child in childTransitions) {
            child.setFraction(fraction)
        }
    }

    fun resetValues() {

        for (anim in animations) {
            // -2 marks the fraction as unset; applyFrame checks for it and then writes end values
            // directly into anim.value.
            anim.fraction.setFloatValue(-2f)
        }

        for (child in childTransitions) {
            child.resetValues()
        }
    }

    fun updateTargetState(startSt: Any?, endSt: Any?) {

        startTime.setLongValue(Long.MIN_VALUE)

        val state = transitionState
        (state.runningState as ObservableState<Any?>).value = false

        val running = isRunning()
        val current = currentState

        // The segment is rebuilt unless the transition is already running with exactly this start
        // and end.
        if (!running || state.getCurrent() != startSt || current.value != endSt) {

            if (state.getCurrent() != startSt && state is MutableStateHolder) {
                state.setCurrent(startSt)
            }

            current.value = endSt
            isRunningState.value = true
            segment.value = SegmentState(startSt, endSt)
        }

        // Running children restart on their own current segment, and every animation is then reset
        // at play time 0.
        for (child in childTransitions) {

            if (child.isRunning()) {

                child.updateTargetState(child.transitionState.getCurrent(), child.currentState.value)
            }
        }

        for (anim in animations) {

            anim.resetAnimations(0L)
        }
    }

    fun seek(playTime: Long) {

        val start = startTime
        // The start time is recorded only if the clock has not started; an earlier start is kept.
        if (start.longValue() == Long.MIN_VALUE)
            start.setLongValue(playTime)

        setPlayTime(playTime)

        seekPending.value = false

        for (anim in animations) {

            anim.resetAnimations(playTime)
        }

        for (child in childTransitions) {

            // Only children that are still moving toward a different target are seeked.
            if (child.currentState.value != child.transitionState.getCurrent()) {

                child.seek(playTime)
            }
        }
    }

    fun startAnimations(frameState: SeekProgress) {

        for (anim in animations) {

            val velocitySpec = anim.targetState

            // An animation that has not settled is remembered as endAnimation and timed by
            // frameState, so applyFrame can keep playing it.
            if (anim.animation.initialValue != anim.animation.targetValue) {

                anim.endAnimation = anim.animation
                anim.endTime = frameState
            }

            // The new animation starts and ends at the current targetState value and carries over
            // a copy of the current velocity.
            val state = ValueAnimation(
                anim.spec,
                anim.converter,
                velocitySpec.value,
                velocitySpec.value,
                anim.velocity.copy()
            )

            anim.animationState.value = state

            anim.state.setLongValue(anim.animation.getPlayTime())

            anim.isAnimating = true
        }

        for (child in childTransitions) {

            child.startAnimations(frameState)
        }
    }

    fun setPlayTime(playTime: Long) {

        // Nested transitions do not store play time; they read the root's through globalPlayTime.
        if (parentTransition == null) {

            this.playTime.setLongValue(playTime)
        }
    }

    fun applyFrame() {

        for (anim in animations) {

            val endTime = anim.endTime

            if (endTime != null) {

                val stateSpec = anim.endAnimation

                if (stateSpec != null) {

                    // Example: totalDuration 400 with progress 0.25 gives endPlayTime 100, and the
                    // end animation's value at 100 becomes the new initial value.
                    val endPlayTime = (endTime.totalDuration.toDouble() * endTime.progress).roundToLong()

                    val endState = stateSpec.getValueAt(endPlayTime)

                    if (anim.isAnimating) anim.animation.updateTargetValue(endState)
                    anim.animation.updateInitialValue(endState)

                    anim.state.setLongValue(anim.animation.getPlayTime())

                    // When the fraction is unset (-2) or the animation is running, the end value
                    // is shown directly; otherwise the animation is reset at the time source's
                    // current play time.
                    if (anim.fraction.floatValue() == -2f || anim.isAnimating) {

                        anim.value = endState

                    } else {
                        anim.resetAnimations(anim.timeSource.currentPlayTime())
                    }

                    // The end animation is dropped once its play time reaches totalDuration; until
                    // then, completed is set back to false.
                    if (endPlayTime >= endTime.totalDuration) {

                        anim.endTime = null
                        anim.endAnimation = null

                    } else {

                        endTime.completed = false
                    }
                }
            }
        }

        for (child in childTransitions) {

            child.applyFrame()
        }
    }

    fun setCurrentState(value: Any?) {

        val current = currentState

        // Example: with currentState A, the state's current value X and a new value B, the segment
        // becomes A to B, the state's current value becomes A, and currentState becomes B.
        if (current.value != value) {

            segment.value = SegmentState(current.value, value)

            val state = transitionState
            if (state.getCurrent() != current.value) {
                state.setCurrent(current.value)
            }

            current.value = value

            // A target change before the clock starts is marked as a pending seek, which animateTo
            // checks.
            if (startTime.longValue() == Long.MIN_VALUE) {
                seekPending.value = true
            }

            resetValues()
        }
    }

    override fun toString(): String {

        var s = "Transition animation values: "

        // Each animation is followed by ", ", which includes a trailing separator after the last
        // one.
        for (anim in animations)
            s = "$s$anim, "

        return s
    }
}
