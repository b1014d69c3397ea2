/*
 * Bundles nine unrelated three-argument callbacks into one function class: caseIndex picks the
 * branch, and firstCapture and secondCapture are cast to whatever that branch needs, so a
 * mismatched capture throws ClassCastException. Cases 1, 2, 4, 6 and the default run inside
 * composition and read and write remembered slots on the Composer passed as p2. The rest handle
 * measuring, drag start, pager snapping and font spans. Side-effect cases return Unit; the others
 * return a layout result, holder, float or modifier.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class MultiCaseLambda(@JvmField val caseIndex: Int, @JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
  /**
   * Builds case 6 with the arguments swapped: function1 becomes firstCapture, the modifier
   * factory, and function becomes secondCapture, the state factory.
   */
  constructor(function: Function0<*>, function1: Function1<*, *>) : this(6, function1, function)

  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val empty = ComposerDefaults.empty
    return when (caseIndex) {
      // Measure policy: in a lookahead pass where firstCapture returns false for the state value
      // held in secondCapture, the layout reports a size of 0 by 0; otherwise it takes the
      // placeable's size. Placement goes to ItemAction.
      0 -> {
        val measureScope = p1 as FactoryWithMap
        val placeable = (p2 as LayoutMeasurer).measure((p3 as Constraints).packed)
        val selectedPacked = if (measureScope.isLookahead() && !((firstCapture as Function1<Any?, Any?>).invoke((secondCapture as ValueStateHolder).state.value) as Boolean)) {
          0L
        } else {
          ComposeUiUtils.packIntPair(placeable.width, placeable.height)
        }
        // High 32 bits hold the width, low 32 bits the height.
        FactoryWithMap.createWithEmptyMap(measureScope, (selectedPacked shr 32).toInt(), (selectedPacked and 0xFFFFFFFFL).toInt(), ItemAction(placeable, 1))
      }
      1 -> {
        // Provides the current typography text style to TopBarHost, wrapping handler and block in
        // a remembered composable lambda.
        val composer = p2 as Composer
        if ((p3 as Number).toInt() and 17 == 16 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          val style = (composer.consume(ThemeKey2.localTypography) as Typography).textStyle
          val handler = firstCapture as ClickHandler
          val block = secondCapture as ComposableBlock
          TopBarHost.provideStyle(style, AddIcons.rememberLambda(composer, 898599249, ComposableLambdaWrapper(6, handler, block)), composer, 48)
        }
        Unit
      }
      2 -> {
        val composer = p2 as Composer
        if ((p3 as Number).toInt() and 17 == 16 && composer.isSkipping()) {
          composer.skipToGroupEnd()
        } else {
          // The StateBuffer is created once for this call site and reused; its items are cleared
          // on every recomposition before action refills it, so entries from earlier passes do not
          // carry over.
          var stored = composer.rememberedValue()
          if (stored === empty) {
            stored = StateBuffer()
            composer.updateRememberedValue(stored)
          }
          val stateBuffer = stored as StateBuffer
          val action = firstCapture as ComposeSlotAction
          val item = secondCapture as BufferItem
          stateBuffer.items.clear()
          action.invoke(stateBuffer)
          stateBuffer.insert(item, composer, 0)
        }
        Unit
      }
      3 -> {
        // Drag start handler, where p3 is the offset past the touch slop. The unlimited channel
        // and the event loop are started only once, guarded by listening. Each accepted start
        // records the down change in the velocity sampler and sends the initial position minus the
        // overshoot.
        val down = p1 as PointerChange
        val initial = p2 as PointerChange
        val overSlop = (p3 as PackedOffset).packed
        val node = firstCapture as DragNode
        if (node.canDrag.invoke(down) as Boolean) {
          if (!node.listening) {
            if (node.eventChannel == null) {
              node.eventChannel = Channel(Channel.UNLIMITED)
            }
            node.listening = true
            node.coroutineScope().launch(block = DragEventLoop(node, null))
          }
          VelocityTrackerUtils.addPointerChange(secondCapture as VelocitySampler, down)
          val startOffset = PackedOffset.minus(initial.position, overSlop)
          node.eventChannel?.trySend(DragStartEvent(startOffset))
        }
        Unit
      }
      4 -> {
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(-353972293)
        // The RippleHolder is rebuilt only when rememberInstance returns a different instance.
        val instance = (firstCapture as RippleFactory).rememberInstance(secondCapture as InteractionKey, composer)
        val changed = composer.changed(instance)
        var holder = composer.rememberedValue()
        if (changed || holder === empty) {
          holder = RippleHolder(instance)
          composer.updateRememberedValue(holder)
        }
        val rippleHolder = holder as RippleHolder
        composer.endGroup(false)
        rippleHolder
      }
      5 -> {
        // Picks the snap target for a pager and returns lowerBound or upperBound. Forward follows
        // isScrollingForward, except on horizontal right-to-left layouts, where it is inverted.
        val velocity = (p1 as Number).toFloat()
        var lowerBound = (p2 as Number).toFloat()
        val upperBound = (p3 as Number).toFloat()
        val pagerModel: PagerModel = firstCapture as DefaultPagerModel
        val layoutDirection = secondCapture as LayoutDir
        val forward: Boolean
        if (pagerModel.layoutInfo().orientation == ScrollAxis.Vertical) {
          forward = Companion.isScrollingForward(pagerModel)
        } else if (layoutDirection == LayoutDir.Ltr) {
          forward = Companion.isScrollingForward(pagerModel)
        } else if (!Companion.isScrollingForward(pagerModel)) {
          forward = true
        } else {
          forward = false
        }
        val pageSize = pagerModel.layoutInfo().pageSizeWithSpacing
        // offsetFraction is the scroll offset measured in pages; a page size of 0 gives 0 instead
        // of dividing by zero.
        val offsetFraction = if (pageSize == 0) {
          0.0f
        } else {
          Companion.currentOffsetPx(pagerModel) / pageSize
        }
        val fractionPart = offsetFraction - offsetFraction.toInt()
        val density = pagerModel.density
        // 0: no fling, 1: fling towards positive values, 2: fling towards negative values
        var flingDirection = 0
        // A speed of at least 400 dp, converted to pixels, counts as a fling: positive velocity
        // takes upperBound, negative velocity keeps lowerBound.
        if (!(abs(velocity) < density.toPx(400.0f))) {
          flingDirection = if (velocity > 0.0f) 1 else 2
        }
        if (flingDirection == 0) {
          // With no fling, past the page midpoint (fractionPart 0.7) the target is upperBound when
          // moving forward. Otherwise, if the offset reaches min(56 dp, half a page) as a fraction
          // of a page, upperBound is taken only when not moving forward; below that, the bound
          // with the smaller magnitude wins and ties go to upperBound.
          if (abs(fractionPart) > 0.5f) {
            if (forward) {
              lowerBound = upperBound
            }
          } else {
            val absOffset = abs(offsetFraction)
            val thresholdDensity = pagerModel.density
            PagerDefaults.defaultInfo
            if (if (absOffset >= abs(min(thresholdDensity.toPx(56.0f), pagerModel.pageSize() / 2.0f) / pagerModel.pageSize())) !forward else !(abs(lowerBound) < abs(upperBound))) {
              lowerBound = upperBound
            }
          }
        } else if (flingDirection != 1) {
          if (flingDirection != 2) {
            lowerBound = 0.0f
          }
        } else {
          lowerBound = upperBound
        }
        lowerBound
      }
      6 -> {
        // Animates a PackedOffset produced by secondCapture. A derived state is remembered once, a
        // TransitionData starts from its value, and a SuspendTask launched as an effect drives the
        // animation. firstCapture receives a getter over the animation state and returns the
        // modifier. The rememberedValue calls read slots in order, so their sequence must stay
        // fixed.
        val composer = p2 as Composer
        (p3 as Number).toInt()
        composer.startReplaceGroup(759876635)
        val factory = secondCapture as Function0<Any?>
        var stored = composer.rememberedValue()
        if (stored === empty) {
          stored = StateFactory.derivedOf(factory)
          composer.updateRememberedValue(stored)
        }
        val stateHolder = stored as StateHolder
        var animatable = composer.rememberedValue()
        if (animatable === empty) {
          val value = stateHolder.value as PackedOffset
          animatable = TransitionData(value, ColorDefaults.converter, PackedOffset(ColorDefaults.visibilityThreshold), 8)
          composer.updateRememberedValue(animatable)
        }
        val transitionData = animatable as TransitionData
        val changed = composer.changedInstance(transitionData)
        var effect = composer.rememberedValue()
        if (changed || effect === empty) {
          effect = SuspendTask(stateHolder, transitionData, null, 28)
          composer.updateRememberedValue(effect)
        }
        EffectRunner.launchEffect(composer, Unit, effect as Function2<Any?, Any?, Any?>)
        val animationState = transitionData.state
        val modifierFactory = firstCapture as Function1<Any?, Any?>
        val stateChanged = composer.changed(animationState)
        var getter = composer.rememberedValue()
        if (stateChanged || getter === empty) {
          getter = ValueGetterLambda(animationState, 2)
          composer.updateRememberedValue(getter)
        }
        val modifier = modifierFactory.invoke(getter as Function0<*>) as UiModifier
        composer.endGroup(false)
        modifier
      }
      7 -> {
        // Applies a typeface span from start to end. A missing weight, style or synthesis falls
        // back to normal, 0 or 1. A result that is not a FontResult is wrapped in an
        // AsyncFontResult linked to the host's previous result, and the wrapper replaces that
        // result.
        val spec = p1 as SpanSpec
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val spannable = firstCapture as Spannable
        val context = secondCapture as SpanContext
        val family = spec.fontFamily
        val weight = spec.fontWeight ?: FontWeightValue.normal
        val style = spec.fontStyle?.value ?: 0
        val synthesis = spec.fontSynthesis?.value ?: 1
        val host = context.resolverHost as TypefaceResolverHost
        val resolved = (host.fontResolver as FontResolver).resolve(family, weight, style, synthesis)
        val typeface: Typeface
        if (resolved !is FontResult) {
          val asyncResult = AsyncFontResult(resolved, host.lastResult)
          host.lastResult = asyncResult
          typeface = asyncResult.value as Typeface
        } else {
          typeface = resolved.value as Typeface
        }
        spannable.setSpan(CustomTypefaceSpan(1, typeface), start, end, 33)
        Unit
      }
      else -> {
        // Default branch for every other caseIndex. It remembers a coroutine scope and a snapshot
        // state, registers a disposable effect keyed on the callback, and returns a pointer input
        // modifier whose handler task is rebuilt when the scope, callback or latest handler
        // changes.
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val callback = secondCapture as ActionCallback
        composer.startReplaceGroup(-102778667)
        var stored = composer.rememberedValue()
        if (stored === empty) {
          val scope = EffectRunner.createScope(EmptyCoroutineContext, composer)
          val scopeHolder = ScopeHolder(scope)
          composer.updateRememberedValue(scopeHolder)
          stored = scopeHolder
        }
        val coroutineScope = (stored as ScopeHolder).scope
        var state = composer.rememberedValue()
        if (state === empty) {
          state = Companion.createSnapshotState(null, SharedSentinel.defaultPolicy)
          composer.updateRememberedValue(state)
        }
        val contextHolder = state as MutableState
        val latestHandler = Companion.rememberUpdated(firstCapture as Function1<Any?, Any?>, composer)
        val callbackChanged = composer.changed(callback)
        var disposer = composer.rememberedValue()
        if (callbackChanged || disposer === empty) {
          disposer = ComposeSlotAction(22, contextHolder, callback)
          composer.updateRememberedValue(disposer)
        }
        EffectRunner.disposableEffect(callback, disposer as Function1<Any?, Any?>, composer)
        // Non-short-circuit or makes all three change checks run on every composition, so the
        // Composer's slot reads always happen in the same order.
        val dynamicKey = composer.changedInstance(coroutineScope) or composer.changed(callback) or composer.changed(latestHandler)
        val currentCallback = secondCapture as ActionCallback
        var events = composer.rememberedValue()
        if (dynamicKey || events === empty) {
          val task = SuspendTask2(coroutineScope, contextHolder, currentCallback, latestHandler, null, 14)
          composer.updateRememberedValue(task)
          events = task
        }
        val block = events as Function2<Any?, Any?, Any?>
        val modifier = ComposeFactory.withPointerInput(ComposeNodeInit.emptyModifier, callback, block)
        composer.endGroup(false)
        modifier
      }
    }
  }
}
