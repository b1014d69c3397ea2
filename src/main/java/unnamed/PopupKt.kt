/*
 * Shows composable content in a separate popup that follows a position provider and stays in sync
 * with the calling composition. showPopup builds one PopupLayout on first composition, keeps it in
 * the slot table and hands it the latest content through updated state. Remembered effects push
 * changes in the dismiss callback, properties, tag and layout direction into it and track the
 * position provider. An empty layout node in the parent carries the position callback and measure
 * policy. The remembered values are read positionally, so their order must stay the same on every
 * composition.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.util.UUID

/**
 * Its default comes from the shared factory, and showPopup reads the value as the popup's test tag
 * string.
 */
val LocalPopupId: ProvidableLocal = ProvidableLocal(DefaultFactories.defaultPopupTag, 0)

fun showPopup(
    positionProvider: ComposeStateHolder,
    onDismissRequest: (() -> Unit)?,
    properties: PopupProperties,
    content: ComposableBlock,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-830247068)
    // Change flags per parameter: positionProvider uses 0xe (4 changed, 2 same), dismiss uses
    // 0x70, properties 0x380 and content 0x1c00. Bits the caller already supplied are kept as they
    // are.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(positionProvider)) 4 else 2) or changed else changed
    val dismissDefaulted = defaults and 2
    var dismiss = onDismissRequest
    // Bit 2 of defaults means the caller left onDismissRequest out; it is then marked unchanged
    // and later replaced by null.
    if (dismissDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, meaning every parameter is reported unchanged, so the body can
    // be skipped.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (dismissDefaulted != 0) {
            dismiss = null
        }
        val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.consume(CompositionLocals.density) as Density
        val testTag = composer.consume(LocalPopupId) as String
        val layoutDirection = composer.consume(CompositionLocals.layoutDirection) as LayoutDirection
        val parentComposition = CompositionHelpers.rememberCompositionContext(composer)
        // Wrapping the content in updated state lets the popup, which is created only once, always
        // render the newest content lambda.
        val currentContent = ComposeFunctions.rememberUpdatedState(content, composer)
        // rememberSaveable keeps the generated UUID across saved and restored state, so the popup
        // keeps its id.
        val popupId = ComposeHelpers.rememberSaveable(arrayOf<Any>(), null, DefaultFactories.newPopupId, composer, 3072, 6) as UUID
        var remembered = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        // The PopupLayout is built only while the slot is still empty. View, density and the
        // initial position provider are used only at that point, and later compositions reuse the
        // same object.
        if (remembered === empty) {
            val created = PopupLayout(dismiss, properties, testTag, view, density, positionProvider, popupId)
            val popupContent = CapturingLambda(2, created, currentContent)
            created.setContent(parentComposition, ComposableBlock(true, 1302892335, popupContent))
            composer.updateRememberedValue(created)
            remembered = created
        }
        val popup = remembered as PopupLayout
        // When dismiss was defaulted its bits are 0x30, so 0x30 & 0x70 = 48, which is not 32, and
        // it counts as unchanged.
        val dismissChanged = (dirty and 0x70) == 32
        val propertiesChanged = (dirty and 0x380) == 256
        val updateInvalid = composer.changedInstance(popup) or dismissChanged or propertiesChanged or composer.changed(testTag) or
                composer.changed(layoutDirection)
        var updateEffect = composer.rememberedValue()
        // Each remembered effect object is rebuilt only when one of its inputs changed, so the
        // effect APIs see a new lambda only then.
        if (updateInvalid || updateEffect === empty) {
            updateEffect = PopupUpdateEffect(popup, dismiss, properties, testTag, layoutDirection)
            composer.updateRememberedValue(updateEffect)
        }
        Effects.disposableEffect(popup, updateEffect as Function1<*, *>, composer)
        val sideEffectInvalid = dismissChanged or composer.changedInstance(popup) or propertiesChanged or composer.changed(testTag) or
                composer.changed(layoutDirection)
        var sideEffect = composer.rememberedValue()
        if (sideEffectInvalid || sideEffect === empty) {
            sideEffect = PopupSideEffect(popup, dismiss, properties, testTag, layoutDirection)
            composer.updateRememberedValue(sideEffect)
        }
        // The side effect runs after every successful composition with the current dismiss,
        // properties, tag and direction.
        Effects.sideEffect(sideEffect as Function0<*>, composer)
        // (dirty & 0xe) == 4 means the position provider changed; the disposable effect below is
        // also keyed on the provider itself.
        val providerInvalid = composer.changedInstance(popup) or ((dirty and 0xe) == 4)
        var providerEffect = composer.rememberedValue()
        if (providerInvalid || providerEffect === empty) {
            providerEffect = BoundLambda(4, popup, positionProvider)
            composer.updateRememberedValue(providerEffect)
        }
        Effects.disposableEffect(positionProvider, providerEffect as Function1<*, *>, composer)
        val launchInvalid = composer.changedInstance(popup)
        var launchBlock = composer.rememberedValue()
        if (launchInvalid || launchBlock === empty) {
            launchBlock = MergedSuspendLambda(popup, null, 6)
            composer.updateRememberedValue(launchBlock)
        }
        Effects.launchedEffect(composer, popup, launchBlock as Function2<*, *, *>)
        val callbackInvalid = composer.changedInstance(popup)
        var positionCallback = composer.rememberedValue()
        if (callbackInvalid || positionCallback === empty) {
            positionCallback = PopupPositionCallback(popup, 0)
            composer.updateRememberedValue(positionCallback)
        }
        // The remembered position callback is attached to the base modifier of the layout node
        // below.
        val popupModifier = androidx.compose.ui.layout.a.d(ModifierCompanion.INSTANCE, positionCallback as Function1<*, *>)
        val policyInvalid = composer.changedInstance(popup) or composer.changed(layoutDirection)
        var measurePolicy = composer.rememberedValue()
        if (policyInvalid || measurePolicy === empty) {
            // The measure policy is rebuilt only when the popup or the layout direction changes.
            measurePolicy = PopupMeasurePolicy(0, popup, layoutDirection)
            composer.updateRememberedValue(measurePolicy)
        }
        val policy = measurePolicy as MeasurePolicy
        val layoutHash = composer.compoundKeyHash
        val layoutLocals = composer.currentCompositionLocalMap
        val layoutMaterialized = ComposeUtils.materializeModifier(composer, popupModifier)
        val nodeFactory = UiNodeCallbacks.nodeFactory
        // This node has no children; it carries only the modifier and measure policy built above,
        // and end(true) closes it right away.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, policy, UiNodeCallbacks.setMeasurePolicy)
        NodeUpdater.set(composer, layoutLocals, UiNodeCallbacks.setCompositionLocalMap)
        val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != layoutHash) {
            OutlinedHelpers.applyCompositeKeyHash(layoutHash, composer, layoutHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, layoutMaterialized, UiNodeCallbacks.setModifier)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On invalidation the function reruns with the same arguments, change flags and defaults.
        scope.block = PopupRestartLambda(positionProvider, dismiss, properties, content, changed, defaults)
    }
}

/**
 * False when the root view's layout params are not WindowManager.LayoutParams; otherwise true only
 * when the secure flag bit is set.
 */
val View.isFlagSecureEnabled: Boolean
    get() {
        val params = rootView.layoutParams as? WindowManager.LayoutParams
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
        return params != null && params.flags and 8192 != 0
    }
