/*
 * Bundles four unrelated one-argument actions chosen by kind, all of which read the same five
 * untyped constructor slots with different casts, so what a slot holds depends on the kind. Kind 0
 * registers a result key with a ResultRegistry, delivers any pending result and returns a dispose
 * action. Kind 1 copies text-input settings into a session. Kind 2 attaches a popup to the window
 * and returns a dispose action. Any other kind draws the content and then a cursor line. Callers
 * must pass values whose types match the casts of the chosen kind.
 */
package unnamed

import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Parcelable

import kotlin.jvm.internal.Lambda

@Suppress("InjectedReferences", "LongParameterList")
class RegistryLambda(
    val owner: Any?,
    val callback: Any?,
    val key: Any?,
    val savedState: Any?,
    val holder: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Maps the popup arguments into the slots that kind 2 reads. The tag goes into key and the
     * options into savedState, so the slot order differs from the parameter list.
     */
    constructor(
        popup: PopupHost,
        onDismiss: Function0<*>,
        options: PopupOptions,
        tag: String,
        direction: DirectionMode
    ) : this(popup, onDismiss, tag, options, direction, 2)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val launcherSlot = owner as LauncherSlot
                val registry = callback as ResultRegistry
                val resultKey = key as String
                val contract = savedState as ResultContract
                val callbackState = holder as MutableValueHolder
                val relay = CallbackRelay(0, callbackState)
                // Reads through the holder instead of capturing its value, so each result goes to
                // whatever callback the holder has at that moment.
                val currentCallback: ValueHolder = relay.state as MutableValueHolder
                val pendingResults = registry.pendingResults
                val codeToKey = registry.codeToKey
                val parsedPendingResults = registry.parsedPendingResults
                val keyToCode = registry.keyToCode

                // A request code is allocated only once per key; a key that is already known keeps
                // its code.
                if (keyToCode[resultKey] == null) {
                    @Suppress("UNCHECKED_CAST")
                    val candidates = generateSequence(RequestCodes.generator as () -> Number?).iterator()
                    var candidate: Number
                    do {
                        if (!candidates.hasNext()) {
                            LookupErrors.raise("Sequence contains no element matching the predicate.")
                            return null
                        }
                        candidate = candidates.next()
                    } while (codeToKey.containsKey(candidate.toInt()))
                    val requestCode = candidate.toInt()
                    codeToKey[requestCode] = resultKey
                    keyToCode[resultKey] = requestCode
                }
                // The callback entry is stored before any pending result is delivered, so later
                // results for this key also find it.
                registry.keyToCallback[resultKey] = CallbackEntry(relay, contract)
                if (parsedPendingResults.containsKey(resultKey)) {
                    val pendingResult = parsedPendingResults[resultKey]
                    // The parsed result is removed before the callback runs, so it is delivered
                    // only once.
                    parsedPendingResults.remove(resultKey)
                    @Suppress("UNCHECKED_CAST")
                    (currentCallback.value as Function1<Any?, *>).invoke(pendingResult)
                }
                var currentResult: Any? = null
                // API 34 and later read the parcelable through ParcelableReader. Earlier versions
                // use the deprecated getParcelable and keep the value only if it is a
                // ResultOutcome.
                if (Build.VERSION.SDK_INT >= 34) {
                    currentResult = ParcelableReader.read(resultKey, pendingResults)
                } else {
                    @Suppress("DEPRECATION")
                    val parcelable = pendingResults.getParcelable<Parcelable>(resultKey)
                    if (ResultOutcome::class.java.isInstance(parcelable)) {
                        currentResult = parcelable
                    }
                }
                val result = currentResult as ResultOutcome?
                if (result != null) {
                    // A raw pending result is removed in the same way, then parsed by the contract
                    // into a Uri before it is delivered.
                    pendingResults.remove(resultKey)
                    val resultCode = result.resultCode
                    val uri: Uri? = contract.parseResult(result.data, resultCode)
                    @Suppress("UNCHECKED_CAST")
                    (currentCallback.value as Function1<Any?, *>).invoke(uri)
                }
                launcherSlot.launcher = RegisteredLauncher(registry, resultKey, contract)
                DisposeAction(0, launcherSlot)
            }

            1 -> {
                val session = p1 as InputSession
                val textValue = owner as TextValue
                val node = (callback as NodeRef).node
                val options = key as InputOptions
                val layoutProxy = savedState as LayoutProxy
                val onChange = holder as Function1<*, *>
                session.textValue = textValue
                session.options = options
                session.layoutState = layoutProxy
                session.onChange = onChange
                // With no node, both references and the attached node stay null.
                session.primaryRef = node?.primaryRef
                session.secondaryRef = node?.secondaryRef
                var attached: AttachedNode? = null
                if (node != null) {
                    attached = ModifierUtils.lookup(node, NodeKeys.attachedKey) as AttachedNode?
                }
                session.attached = attached
                Unit
            }

            2 -> {
                val currentPopup = owner as PopupHost
                // The view is added before updateParameters runs, so the parameters are applied to
                // a popup that is already in the window.
                currentPopup.windowManager.addView(currentPopup, currentPopup.windowParams)
                currentPopup.updateParameters(
                    callback as Function0<*>,
                    savedState as PopupOptions,
                    key as String,
                    holder as DirectionMode
                )
                DisposeAction(3, currentPopup)
            }

            else -> {
                val scope = p1 as DrawContentScope
                // The content is drawn first so the cursor line lands on top of it.
                scope.drawContent()
                val drawScope = scope.drawScope
                val alpha = (owner as CursorState).alpha.floatValue()
                // A fully transparent cursor draws nothing.
                if (alpha != 0.0f) {
                    val mapper = callback as OffsetMapper
                    val selection = (key as TextValue).selection
                    // Uses the upper 32 bits of the packed selection, mapped through the
                    // transformation, as the cursor offset.
                    val offset = mapper.mapToTransformed((selection shr 32).toInt())
                    val layout = (savedState as TextInputState).layoutResult()?.value
                    val cursorRect = if (layout != null) {
                        layout.cursorRect(offset)
                    } else {
                        // Without a layout result, the cursor rectangle collapses to zero at the
                        // origin.
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = scope.toPx(CursorDefaults.width)
                    val left = cursorRect.left
                    // x is clamped between halfWidth and the width minus halfWidth. With width 100
                    // and stroke 2, a left of 99.5 gives 100.5, which is cut to 99, and a left of
                    // -3 gives -2, which is raised to 1.
                    val halfWidth = strokeWidth / 2.0f
                    // Keep the cursor line fully inside the drawing area
                    val x = (left + halfWidth)
                        .coerceAtMost(Sizes.width(drawScope.size()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    val start = Offsets.of(x, cursorRect.top)
                    val end = Offsets.of(x, cursorRect.bottom)
                    val brush = holder as BrushSpec
                    val canvas = drawScope.drawContext.canvas
                    var paint = drawScope.strokePaint
                    // The stroke paint is created once, cached on drawScope and reused on later
                    // draws.
                    if (paint == null) {
                        paint = UiDefaults.newPaint()
                        paint.setStyle(1)
                        drawScope.strokePaint = paint
                    }
                    val nativePaint = paint.nativePaint as Paint
                    // The brush first applies colour at the cursor alpha. The checks below then
                    // reset filter, blend, width, miter, cap, join and quality, each only when it
                    // differs, because the cached paint keeps whatever an earlier draw set.
                    brush.applyTo(alpha, drawScope.size(), paint)
                    if (paint.colorFilter != null) {
                        paint.setColorFilter(null)
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }
                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }
                    val pathEffect: Any? = null
                    if (pathEffect != null) {
                        nativePaint.pathEffect = null
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }
                    canvas.drawLine(start, end, paint)
                }
                Unit
            }
        }
    }
}
