/*
 * Scroll state that keeps the current position, a pending scroll count and a maximum in integer
 * holders, and sends all scrolling through a ScrollMutator. The two can-scroll flags are derived
 * values computed from this state. The companion holds a ViewBindingMap built from the scroll save
 * and restore functions.
 */
package unnamed

class ScrollStateImpl(initial: Int) : ScrollableContent {

    companion object {
        @JvmField
        val DefaultSpring: ViewBindingMap

        init {
            val save = SemanticsMergeFunctions.scrollSave
            val restore = RestoreLambdas.scrollRestore
            val autoSaver = SaverDefaults.autoSaver
            DefaultSpring = ViewBindingMap(4, save, restore)
        }
    }

    /**
     * Reads the derived value, and the cast assumes its lambda yields a Boolean.
     */
    override val canScrollForward: Boolean
        get() = canScrollForwardFlag.value as Boolean

    override val canScrollBackward: Boolean
        get() = canScrollBackwardFlag.value as Boolean

    @JvmField
    var dragDelta: Float = 0.0f
    @JvmField
    val positionState: IntHolder
    @JvmField
    val pendingScrollCount: IntHolder
    @JvmField
    val mutex: ActionCallback
    @JvmField
    val maxValue: IntHolder
    @JvmField
    val scrollMutator: ScrollMutator
    @JvmField
    val canScrollForwardFlag: DerivedValue
    @JvmField
    val canScrollBackwardFlag: DerivedValue

    init {
        val lazyDefault: Lazy<*> = LazyDefaults.lazyValue
        positionState = IntHolder(initial)
        pendingScrollCount = IntHolder(0)
        mutex = ActionCallback()
        // The maximum starts at Integer.MAX_VALUE.
        maxValue = IntHolder(Integer.MAX_VALUE)
        val ko = CancellationCallback(9, this)
        scrollMutator = ScrollMutator(ko)
        // Lambda kind 1 backs the forward flag and kind 0 backs the backward flag.
        canScrollForwardFlag = StateFactory.derived(ScrollStateLambda(this, 1))
        canScrollBackwardFlag = StateFactory.derived(ScrollStateLambda(this, 0))
    }

    /**
     * True while the mutator is running a mutation.
     */
    override fun isScrollInProgress(): Boolean {
        return scrollMutator.isMutating()
    }

    /**
     * Scrolling and raw deltas are both handed to the same mutator, at the given priority in this
     * case.
     */
    override suspend fun scroll(mutatePriority: MutationPriority, block: Function2<*, *, *>) {
        scrollMutator.mutate(mutatePriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollMutator.dispatchRawDelta(delta)
    }
}
