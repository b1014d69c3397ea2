/*
 * Lays out a vertical lazy list. It records which arguments changed, skips when none did, and
 * otherwise builds or reuses remembered pieces before handing them to
 * LazyLayoutSupport.lazyLayout. The content lambda feeds an item provider through two derived
 * values. The state feeds a semantic state and a beyond-bounds state. The state, options, padding,
 * alignment, arrangement, a coroutine scope kept for the composition's life and the graphics
 * context feed the measure policy. Remembered values are read by position, so the rememberedValue
 * calls must keep this order.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty0

fun LazyColumnLayout(
    modifier: UiModifier,
    state: ListScrollState,
    contentPadding: InnerPadding,
    itemOptions: ListItemOptions,
    flingSpec: FlingSpec,
    userScrollEnabled: Boolean,
    horizontalAlignment: CrossAxisAlignment,
    verticalArrangement: MainAxisArrangement,
    content: Function1<*, *>,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-649686062)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // When the padding slot's top bit (0x200) is set in changed, the padding is compared by
        // instance rather than with changed.
        val paddingChanged = if ((changed and 0x200) == 0) {
            composer.changed(contentPadding)
        } else {
            composer.changedInstance(contentPadding)
        }
        dirty = dirty or (if (paddingChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(itemOptions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // Slots 4 and 5 always hold the fixed values false and true, so only the first pass can
        // mark them changed.
        dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(flingSpec)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
    }
    val dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changedInstance(content)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    // 306783378 is the sum of all ten "unchanged" values (2, 16, 128 and so on up to 268435456),
    // and the mask also takes bit 0. The list is skipped only when no argument, content included,
    // changed and the composer allows skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // The defaults group is skipped when bit 0 of changed is set and the composer still holds
        // valid defaults.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // Shifting by 3 moves the state's slot (bits 4-6) into bits 1-3. Shifting dirty1 left by 3
        // puts content's slot in bits 4-6, so both sit where the checks below read them.
        val shifted = dirty shr 3
        val stateFlags = shifted and 0xe
        val providerFlags = stateFlags or ((dirty1 shl 3) and 0x70)
        val latestContent = RuntimeHelpers.rememberUpdated(content, composer)
        // The provider test reads only the state's slot. For a slot value of 4 (changed) it is
        // true at once, for 2 (unchanged) it is false, and for 0 (2 xor 6 is 4, 0 xor 6 is 6 > 4)
        // it asks the composer. Content changes reach the provider through latestContent without a
        // rebuild.
        val providerInvalid = ((((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
            (providerFlags and 6) == 4)
        var provider = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (providerInvalid || provider === empty) {
            val policy = UiConstants.REFERENTIAL_POLICY
            val contentReader = UpdatedContentLambda(latestContent, 1)
            val intervals = DerivedState(contentReader, policy)
            val providerFactory = IntervalProviderLambda(11, intervals, state)
            val itemProviderState = DerivedState(providerFactory, policy)
            // itemProvider is a property reference to itemProviderState's getValue, so each read
            // gets the provider built from the current intervals and state.
            provider = StateValueReference(
                0, itemProviderState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0
            )
            composer.updateRememberedValue(provider)
        }
        val itemProvider = provider as KProperty0<*>
        val shifted9 = dirty shr 9
        // Shifting by 9 brings slot 4, the fixed false, down to bits 4-6. The semantic state is
        // rebuilt when it or the state changes.
        val semanticFlags = stateFlags or (shifted9 and 0x70)
        val semanticInvalid =
            (if ((((semanticFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticFlags and 6) == 4) 1 else 0) or
                (if ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.changedBoolean(false)) ||
                    (semanticFlags and 0x30) == 32) 1 else 0)
        var semantic = composer.rememberedValue()
        if (semanticInvalid != 0 || semantic === empty) {
            semantic = ListSemanticState(state)
            composer.updateRememberedValue(semantic)
        }
        val semanticState = semantic as ListSemanticState
        var scopeHolder = composer.rememberedValue()
        // The scope holder has no invalidation, so one coroutine scope lasts as long as this list
        // stays in the composition.
        if (scopeHolder === empty) {
            val scope = EffectHelpers.createScope(EmptyCoroutineContext, composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as ScopeHolder).scope
        val graphicsContext = composer.consume(CompositionLocals.GRAPHICS_CONTEXT) as GraphicsContextRef
        // Slots 1 to 5 stay in place (0x7fff0). verticalArrangement moves from bits 28-30 to 19-21
        // (shr 9), and horizontalAlignment moves from bits 25-27 to 22-24 (shr 3), so the policy
        // checks read consecutive slots.
        val policyFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
        val stateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) ||
            (policyFlags and 0x30) == 32
        // The boolean or evaluates every term, so the graphics context is checked on each pass.
        // flingSpec and userScrollEnabled are left out of the test because they only feed the
        // modifiers.
        val policyInvalid =
            ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                (policyFlags and 0x180) == 256) or stateChanged or
                ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(itemOptions)) ||
                    (policyFlags and 0xc00) == 2048) or
                ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.changedBoolean(false)) ||
                    (policyFlags and 0x6000) == 16384) or
                ((((0x70000 and policyFlags) xor 0x30000) > 131072 && composer.changedBoolean(true)) ||
                    (policyFlags and 0x30000) == 131072) or
                ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(verticalArrangement)) ||
                    (policyFlags and 0x180000) == 1048576) or
                ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(horizontalAlignment)) ||
                    (policyFlags and 0xc00000) == 8388608) or
                composer.changed(graphicsContext)
        val cachedPolicy = composer.rememberedValue()
        val policyValue: Any?
        if (!policyInvalid && cachedPolicy !== empty) {
            policyValue = cachedPolicy
        } else {
            policyValue = ListMeasurePolicy(
                state, itemOptions, itemProvider, contentPadding, horizontalAlignment, verticalArrangement,
                coroutineScope, graphicsContext
            )
            composer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as Function2<*, *, *>
        // The caller's modifier comes first, then the state's remeasurement and await-layout
        // modifiers, and the semantics wrapper goes on top of them.
        val baseModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
        val orientation = ScrollOrientation.Vertical
        val semanticsModifier = androidx.compose.foundation.lazy.layout.c.a(
            baseModifier, itemProvider, semanticState, orientation, userScrollEnabled
        )
        // This is the same state-slot test as the provider's, so the beyond-bounds state is
        // rebuilt only when the list state changes.
        val boundsInvalid = (((stateFlags xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4)
        var bounds = composer.rememberedValue()
        if (boundsInvalid || bounds === empty) {
            bounds = BeyondBoundsState(state)
            composer.updateRememberedValue(bounds)
        }
        // The beyond-bounds modifier, with the current layout direction, wraps the semantics chain
        // and is followed by the item animator's modifier. Scrolling with flingSpec and the
        // state's interaction source wraps all of these, and the state's prefetch state goes to
        // the layout with the measure policy.
        LazyLayoutSupport.lazyLayout(
            itemProvider,
            LayoutHelpers.scrollableModifier(
                LazyLayoutSupport.beyondBounds(
                    semanticsModifier, bounds as BeyondBoundsState, state.beyondBoundsInfo,
                    composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDir, orientation,
                    userScrollEnabled, composer, (shifted and 0x380000) or ((shifted and 0x1c00) or 0x200)
                ).then(state.itemAnimator.modifier),
                state, orientation, userScrollEnabled, flingSpec, state.interactionSource, null, composer, 64
            ),
            state.prefetchState, measurePolicy, composer, 0
        )
    }
    // A restart re-invokes the list with the original arguments and both changed masks.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LazyColumnRestart(
            modifier, state, contentPadding, itemOptions, flingSpec, userScrollEnabled, horizontalAlignment,
            verticalArrangement, content, changed, changed1
        )
    }
}
