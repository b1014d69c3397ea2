/*
 * Base for a modifier node that draws ripples over its content. handleInteraction routes ripple
 * events to addRipple and press or release events to removeRipple; subclasses supply those two and
 * drawRipples. onRemeasured records the size and target radius, then replays and empties
 * pendingEvents. draw paints the content, then the optional shadow, then the ripples, so ripples
 * sit on top.
 */
package unnamed

import kotlinx.coroutines.launch

abstract class DrawableRippleNode(
@JvmField val interactionSource: InteractionKey,
@JvmField val bounded: Boolean,
@JvmField val radius: Float,
@JvmField val color: ColorSource,
@JvmField val rippleAlpha: AlphaSource) : BaseModifierNode(), Interactable, BorderDrawer, Drawable2 {
  @JvmField
  var shadow: ShadowSpec? = null

  @JvmField
  var resolvedSize: Float = 0f

  @JvmField
  var hasSize: Boolean = false

  @JvmField
  var packedSize: Long = 0L

  @JvmField
  val pendingEvents: EventQueue2 = EventQueue2()

  override fun shouldAutoInvalidate(): Boolean = false

  /**
   * Starts RippleCollectTask in the node's coroutine scope once the node is attached.
   */
  override fun onAttach() {
    coroutineScope().launch(block = RippleCollectTask(this, null, 1))
  }

  fun handleInteraction(event: PendingEvent) {
    when (event) {
      is RippleEvent -> addRipple(event, packedSize, resolvedSize)
      is PressEvent -> removeRipple(event.press)
      is ReleaseEvent -> removeRipple(event.press)
      else -> kotlin.Unit
    }
  }

  abstract fun addRipple(event: RippleEvent, packedSize: Long, targetRadius: Float)

  abstract fun drawRipples(scope: DrawingScope)

  override fun draw(scope: DrawContext) {
    scope.drawContent()
    shadow?.draw(scope, resolvedSize, color.resolve())
    drawRipples(scope)
  }

  abstract fun removeRipple(event: RippleEvent)

  /**
   * Converts the measured IntSize to a packed Size. A NaN radius means the radius is derived from
   * the bounds and the bounded flag; otherwise the dp radius is converted to pixels. Only the
   * count queued entries read here are replayed, then those slots are nulled and the queue is
   * reset to empty.
   */
  override fun onRemeasured(size: Long) {
    hasSize = true
    val density = DelegatableNodeUtils.requireLayoutNode(this).density
    packedSize = ComposeUiUtils.intSizeToSize(size)
    val radius = this.radius
    resolvedSize = if (radius.isNaN()) ComposeUiHelpers.computeOffsetRadius(density, bounded, packedSize) else density.toPx(radius)
    val queue: EventQueue = pendingEvents
    val items = queue.items
    val count = queue.count
    for (i in 0 until count) {
      handleInteraction(items[i] as PendingEvent)
    }
    queue.items.fill(null, 0, queue.count)
    queue.count = 0
  }
}
