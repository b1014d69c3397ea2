/*
 * Publishes scroll semantics for a node: a primary action, an axis range under the key that
 * matches orientation, a scroll-by action only when reverseScrolling is set, a scroll-to-index
 * action, and the collection info from state. initActions builds the range and the optional
 * backward action from this node. These reflect reverseScrolling only as it stood at the last call
 * to initActions.
 */
package unnamed

class ScrollSemanticsNode(
    var positionProvider: Function0<*>,
    var state: MotionSpec,
    var orientation: Orientation,
    var reverseScrolling: Boolean
) : ModifierNodeBase(), SemanticsModifierNode {
    lateinit var scrollAxisRange: ScrollAxisRange
    /**
     * Created once at construction; initActions does not rebuild it.
     */
    val scrollForwardAction: ScrollActionLambda = ScrollActionLambda(this, 0)
    var scrollBackwardAction: ScrollActionLambda? = null

    init {
        initActions()
    }

    fun initActions() {
        scrollAxisRange = ScrollAxisRange(OffsetLambda(this, 1), OffsetLambda(this, 2))
        // With reverseScrolling false this is null, and applySemantics then adds no scroll-by
        // action.
        scrollBackwardAction = if (reverseScrolling) ScrollActionLambda(this, 1) else null
    }

    public override fun isOpaque(): Boolean {
        return false
    }

    public override fun applySemantics(sj: ModifierState) {
        SessionPropertiesKt.applyDefaults(sj)
        sj.set(
            SessionKeys.primaryAction,
            scrollForwardAction
        )
        // Every orientation other than Vertical uses the horizontal key.
        if (orientation == Orientation.Vertical) {
            sj.set(
                SessionKeys.verticalScrollAxisRange,
                scrollAxisRange
            )
        } else {
            sj.set(
                SessionKeys.horizontalScrollAxisRange,
                scrollAxisRange
            )
        }
        scrollBackwardAction?.let { action ->
            sj.set(SemanticsActions.scrollByAction, LabeledAction(null, action))
        }
        sj.set(
            SemanticsActions.scrollToIndexAction,
            LabeledAction(
                null,
                ButtonRunnable(
                    13,
                    OffsetLambda(this, 0)
                )
            )
        )
        sj.set(
            SessionKeys.collectionInfo,
            state.collectionInfo()
        )
    }
}
