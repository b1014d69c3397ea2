/*
 * Drives one ScrollLogic from several inputs: drag gestures handled by the base class, summed
 * scroll deltas from pointer events, Page Up and Page Down keys, and semantics scroll actions. The
 * init block builds the ScrollLogic from the target, overscroll, fling, orientation and reverse
 * flag, and shares one NestedDispatcher with the nested-scroll connection. It also delegates the
 * enabled flag, bring-into-view, nested scroll, focus target, relocation and provider nodes. Key
 * paging takes its step from the bring-into-view node's viewport size. The pointer, key and
 * drag-stop paths each launch a SuspendContinuation2.
 */
package unnamed

import android.view.KeyEvent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.launch

class KeyboardScrollNode(
    viewSpec: ViewSpec,
    flingBehavior: FlingHandler?,
    interactionSource: InteractionTracker?,
    orientation: ScrollAxis,
    overscroll: OverscrollController?,
    scrollTarget: ScrollTarget,
    enabled: Boolean,
    reverseDirection: Boolean
) : ScrollableNodeBase(androidx.compose.foundation.gestures.a.a, enabled, interactionSource, orientation),
    ReadObserverNode, FocusPropertiesNode, KeyEventNode, SemanticsProviderNode {
    var scrollConfig: LayoutDefaults? = null
    var onScrollActionChanged: ClickHandler? = null
    var mainHandler: SuspendContinuation2? = null
    var overscroll: OverscrollController?
    var flingBehavior: FlingHandler?
    val nestedDispatcher: NestedDispatcher
    val enabledNode: EnabledFlagNode
    val defaultFling: DecayFling
    val scrollLogic: ScrollLogic
    val nestedConnection: NestedConnection
    val bringIntoViewNode: BringIntoViewNode

    init {
        // These fields must be assigned before the reads just below, which copy them into the
        // ScrollLogic.
        this.overscroll = overscroll
        this.flingBehavior = flingBehavior
        nestedDispatcher = NestedDispatcher()
        val enabledFlag = EnabledFlagNode()
        enabledFlag.enabled = enabled
        delegate(enabledFlag)
        enabledNode = enabledFlag
        val density = androidx.compose.foundation.gestures.a.d
        val decay = SplineDecay(density)
        val spec = DecaySpec(decay)
        defaultFling = DecayFling(spec)
        val currentOverscroll = this.overscroll
        val currentFling = this.flingBehavior
        // Fall back to the default decay fling when none is given
        val fling = if (currentFling == null) defaultFling else currentFling
        // The same nestedDispatcher is passed here and to the NestedScrollNode delegated below.
        scrollLogic = ScrollLogic(scrollTarget, currentOverscroll, fling, orientation, reverseDirection, nestedDispatcher)
        nestedConnection = NestedConnection(scrollLogic, enabled)
        val viewNode = BringIntoViewNode(orientation, scrollLogic, reverseDirection, viewSpec)
        delegate(viewNode)
        bringIntoViewNode = viewNode
        delegate(NestedScrollNode(nestedConnection, nestedDispatcher))
        delegate(FocusTarget())
        val relocation = RelocationNode()
        // bringIntoViewNode must already be assigned at this point, because the relocation node
        // receives it as its responder.
        relocation.responder = bringIntoViewNode
        delegate(relocation)
        val defaultKey = ProviderNode.defaultKey
        val callback = NodeLambda(10, this)
        val provider = ProviderNode()
        provider.callback = callback
        delegate(provider)
    }

    override fun onAttach() {
        ScrollHelper.attach(this, NodeRunnable(3, this))
        scrollConfig = LayoutDefaults.platformDefault
    }

    override fun onPointerEvent(event: PointerEventData, pass: PointerPass, bounds: Long) {
        val changes = event.changes
        val size = changes.size
        var index = 0
        // The base class's handling sees the event at most once, and only if canDrag accepts at
        // least one change.
        for (i in 0 until size) {
            val change = changes[i] as PointerChange
            if (canDrag.invoke(change) as Boolean) {
                super.onPointerEvent(event, pass, bounds)
                break
            }
        }
        // The remaining handling runs only on the Main pass for event type 6, and returns at once
        // if any change is already consumed.
        if (pass == PointerPass.Main && event.type == 6) {
            val scrollChanges = event.changes
            val changeCount = scrollChanges.size
            for (i in 0 until changeCount) {
                if ((scrollChanges[i] as PointerChange).isConsumed()) {
                    return
                }
            }
            val density = NodeAccess.requireLayoutNode(this).density
            var sum = PackedOffset(0L)
            val deltaCount = scrollChanges.size
            var i = 0
            var packed: Long
            // Sum up the scroll deltas of all changes
            while (true) {
                packed = sum.packed
                if (i >= deltaCount) {
                    break
                }
                val added = PackedOffset.plus(packed, (scrollChanges[i] as PointerChange).scrollDelta)
                sum = PackedOffset(added)
                i++
            }
            // The summed delta is multiplied by the negated pixel value of 64, so the scroll runs
            // against the raw delta's sign. For example, if toPx(64) is 128, a sum of (0, 1)
            // becomes (0, -128).
            val delta = PackedOffset.times(-density.toPx(64.0f), packed)
            launchScope().launch(block = SuspendContinuation2(this, delta, null, 2))
            val consumeCount = scrollChanges.size
            // This loop reuses index, which the first loop never advanced from 0, and consumes
            // every change after the scroll is launched.
            while (index < consumeCount) {
                (scrollChanges[index] as PointerChange).consume()
                index++
            }
            return
        }
    }

    override fun onReset() {
        // This repeats the attach registration from onAttach but leaves scrollConfig as it was.
        ScrollHelper.attach(this, NodeRunnable(3, this))
    }

    override fun applySemantics(config: SemanticsConfig) {
        // The two semantics handlers are created lazily, only while attached, and both are rebuilt
        // if either one is missing.
        if (isAttached && (onScrollActionChanged == null || mainHandler == null)) {
            onScrollActionChanged = ClickHandler(22, this)
            mainHandler = SuspendContinuation2(this, null)
        }
        val clickHandler = onScrollActionChanged
        if (clickHandler != null) {
            val properties = SemanticsKeys.delegatedProperties
            // Each action is set only when its handler exists, so a node that never built them
            // exposes neither.
            config.set(ActionKeys.scrollBy, LabeledAction(null, clickHandler))
        }
        val handler = mainHandler
        if (handler != null) {
            val properties = SemanticsKeys.delegatedProperties
            config.set(ActionKeys.scrollByOffset, handler)
        }
    }

    override fun drag(source: DragEventSource, continuation: SuspendStep): Any? {
        val logic = scrollLogic
        val block = ScrollBlock(source, logic, null, 25)
        // A suspended result is passed back unchanged so the caller waits for the scroll.
        // Otherwise Unit is returned.
        val result = logic.scroll(ScrollPriority.UserInput, block, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onDragStarted(startPosition: Long) {}

    override fun onDragStopped(velocity: Long) {
        // The release velocity is processed on the dispatcher's coroutine scope, not through
        // launchScope.
        nestedDispatcher.coroutineScope().launch(block = SuspendContinuation2(this, velocity, null, 0))
    }

    override fun applyFocusProperties(properties: FocusProps) {
        properties.setCanFocus(false)
    }

    override fun onKeyDown(event: KeyEvent): Boolean {
        // Paging requires the node to be attached, a Page Up or Page Down key, eventType 2 and
        // Ctrl not pressed. Any other event returns false.
        if (isAttached && (KeyCode.matches(SharedContent.keyOf(event), KeyCode.pageUp) || KeyCode.matches(UiKit.keyFromCode(event.keyCode), KeyCode.pageDown)) && SharedContent.eventType(event) == 2
            && !event.isCtrlPressed) {
            val vertical = scrollLogic.orientation == ScrollAxis.Vertical
            val viewNode = bringIntoViewNode
            val delta: Long
            // Page by one viewport along the scroll axis
            if (vertical) {
                // viewportSize packs width in the high 32 bits and height in the low 32 bits. For
                // example, a 1080 by 1920 viewport pages vertically by (0, 1920) on Page Down and
                // by (0, -1920) on Page Up.
                val height = (viewNode.viewportSize and 0xffffffffL).toInt()
                delta = Offsets.offsetOf(0.0f, if (KeyCode.matches(UiKit.keyFromCode(event.keyCode), KeyCode.pageDown)) height.toFloat() else -height.toFloat())
            } else {
                val width = (viewNode.viewportSize shr 32).toInt()
                delta = Offsets.offsetOf(if (KeyCode.matches(UiKit.keyFromCode(event.keyCode), KeyCode.pageDown)) width.toFloat() else -width.toFloat(), 0.0f)
            }
            launchScope().launch(block = SuspendContinuation2(this, delta, null, 1))
            return true
        }
        return false
    }

    override fun isEnabled(): Boolean {
        val logic = scrollLogic
        // Returns true while a scroll is in progress or, failing that, while an overscroll
        // controller exists and reports progress, and false otherwise.
        if (!logic.scrollableState.isScrollInProgress()) {
            val controller = logic.overscroll
            if (controller == null || !controller.isInProgress()) {
                return false
            }
        }
        return true
    }

    override fun onKeyUp(event: KeyEvent): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return false
    }
}
