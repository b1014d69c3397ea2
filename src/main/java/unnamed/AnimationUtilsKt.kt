/*
 * Provides state-backed animations of dp, float and generic values inside a composer. The dp and
 * float entry points choose defaults and labels from bit flags, remap the changed bitmask and
 * delegate to animateValueAsState. That function remembers its state, target channel and runner in
 * a fixed slot order, sends each new target into a conflated channel and hands the runner to a
 * launched effect.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Shared spring that animateFloatAsState compares by identity to decide when to use its own
 * remembered spring instead.
 */
@JvmField
val defaultSpring: SpringAnimSpec = AnimSpecs.newSpring(7, null)

private val unusedDefaults: Map<*, *> = DefaultSpecs.defaultValues
private val unusedDpHolder = AnimSpecs.newSpring(3, DpHolder(0.1f))
private val unusedFloatPair = UiUtils.packFloats(0.5f, 0.5f)
private val unusedSpeed = GeometryUtils.pack(0.5f, 0.5f)

fun animateDpAsState(
    targetValue: Float,
    animationSpec: TimedEasingSpec?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
): BooleanState {
    // Bit 4 of defaults picks the label: defaults=4 gives DpAnimation, while defaults=0 gives the
    // other literal.
    val label = if ((defaults and 4) != 0) "DpAnimation" else "sub_bottom_padding"
    return animateValueAsState(
        DpHolder(targetValue),
        ColorSpecKeys.dpConverter,
        animationSpec,
        null,
        label,
        composer,
        0x180 or ((changed shl 6) and 0xe000),
        8
    )
}

fun animateFloatAsState(
    targetValue: Float,
    animationSpec: TimedEasingSpec?,
    label: String?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
): BooleanState {
    var spec: AnimSpec? = animationSpec
    val defaultSpec = defaultSpring
    // Bit 2 of defaults replaces the given spec with the shared default spring.
    if ((defaults and 2) != 0) {
        spec = defaultSpec
    }
    val actualLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
    if (spec === defaultSpec) {
        composer.startReplaceGroup(1125598679)
        // Example: changed=0x100 fails the first test (0x100 xor 0x180 = 0x80, not above 256) but
        // passes the second, so the spring is rebuilt. changed=0 gives 0x180 = 384 > 256 and
        // defers to composer.changedFloat.
        val invalid = (((changed and 0x380) xor 0x180) > 256 && composer.changedFloat(0.01f)) || (changed and 0x180) == 256
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composers.empty) {
            remembered = AnimSpecs.newSpring(3, 0.01f)
            composer.updateRememberedValue(remembered)
        }
        spec = remembered as SpringAnimSpec
        composer.end(false)
    } else {
        // An empty group with its own key keeps the two branches as distinct, balanced groups.
        composer.startReplaceGroup(1125708605)
        composer.end(false)
    }
    // Shifting by 3 moves bits 0x380, 0x1c00 and 0xe000 of changed to 0x1c00, 0xe000 and 0x70000,
    // while bits 0xe stay in place.
    val shifted = changed shl 3
    return animateValueAsState(
        targetValue,
        ColorSpecKeys.floatConverter,
        spec,
        0.01f,
        actualLabel,
        composer,
        (changed and 0xe) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000),
        0
    )
}

fun animateValueAsState(
    targetValue: Any?,
    typeConverter: ValueConverter,
    animationSpec: AnimSpec?,
    visibilityThreshold: Float?,
    label: String?,
    composer: UiComposer,
    changed: Int,
    defaults: Int
): BooleanState {
    var threshold = visibilityThreshold
    if ((defaults and 8) != 0) {
        threshold = null
    }
    val empty = Composers.empty

    // Each rememberedValue call reads the next slot, so these reads must keep this order on every
    // composition. This first slot starts as null, and while it is null the result falls back to
    // transitionData.current.
    var animState = composer.rememberedValue()
    if (animState === empty) {
        animState = StateUtils.mutableOf(null, Marker.equalityPolicy)
        composer.updateRememberedValue(animState)
    }
    val animService = animState as MutableValue

    var remembered = composer.rememberedValue()
    if (remembered === empty) {
        // Built only on the first composition, from the first target; later targets are not passed
        // here but sent through the channel.
        remembered = TransitionData(targetValue, typeConverter, threshold)
        composer.updateRememberedValue(remembered)
    }
    val transitionData = remembered as TransitionData

    val listenerState = StateUtils.rememberUpdated(null, composer)

    var actualSpec = animationSpec
    // A spring whose threshold differs is copied with the new threshold, keeping its damping ratio
    // and stiffness.
    if (threshold != null && actualSpec is SpringAnimSpec) {
        if (actualSpec.visibilityThreshold != threshold) {
            actualSpec = SpringAnimSpec(actualSpec.dampingRatio, actualSpec.stiffness, threshold)
        }
    }
    val specState = StateUtils.rememberUpdated(actualSpec, composer)

    var channelValue = composer.rememberedValue()
    if (channelValue === empty) {
        // A conflated channel keeps only the newest target, so targets sent before they are read
        // are replaced.
        channelValue = Channel<Any?>(Channel.CONFLATED)
        composer.updateRememberedValue(channelValue)
    }
    @Suppress("UNCHECKED_CAST")
    val targetChangeChannel = channelValue as Channel<Any?>

    // Sends each new target value to the channel
    val sendInvalid = composer.changedInstance(targetChangeChannel) or
        ((((changed and 0xe) xor 6) > 4 && composer.changedInstance(targetValue)) || (6 and changed) == 4)
    // Example: changed=4 gives (6 and 4) = 4, so the send action is rebuilt without asking the
    // composer. changed=0 gives 0 xor 6 = 6 > 4, so the composer is asked whether targetValue
    // changed.
    var sendAction = composer.rememberedValue()
    if (sendInvalid || sendAction === empty) {
        sendAction = CapturingAction(4, targetChangeChannel, targetValue)
        composer.updateRememberedValue(sendAction)
    }
    @Suppress("UNCHECKED_CAST")
    Effects.sideEffect(sendAction as () -> Unit, composer)

    val runInvalid = composer.changedInstance(targetChangeChannel) or composer.changedInstance(transitionData) or
        composer.changed(specState) or composer.changed(listenerState)
    var runner = composer.rememberedValue()
    if (runInvalid || runner === empty) {
        val newRunner = AnimationRunner(targetChangeChannel, transitionData, specState, listenerState, null)
        composer.updateRememberedValue(newRunner)
        runner = newRunner
    }
    @Suppress("UNCHECKED_CAST")
    Effects.launchedEffect(composer, targetChangeChannel, runner as Function2<Any?, Any?, Any?>)

    val value = animService.value as BooleanState?
    return value ?: transitionData.current
}
