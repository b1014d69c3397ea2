/*
 * One callable stands in for several composable calls: each secondary constructor fixes a kind
 * code and spreads its arguments over four untyped slots, and invoke casts those slots back to the
 * types that kind's target expects. Slot order differs between constructors, so any change to a
 * constructor must be mirrored in the matching cast.
 */
package unnamed

import androidx.compose.runtime.Composable

// Re-runs the composable selected by kind with the captured arguments
class ComposeRenderLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val action: Any?) {

    /**
     * onClick goes first and state third, the order kind 3 reads back.
     */
    constructor(state: StateHolder2, onClick: () -> Unit, modifier: Modifier, content: DispatchLambda4) :
        this(3, onClick, modifier, state, content)

    constructor(block: ComposableBlock, first: Any?, second: Any?, third: Any?) :
        this(2, first, second, third, block)

    /**
     * holder goes to the second slot and item to the third, matching kind 4.
     */
    constructor(holder: ComposeStateHolder, onClick: () -> Unit, item: BufferItem, content: DispatchLambda4) :
        this(4, onClick, holder, item, content)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ComposableHelpers.LabeledContainer(first as () -> Unit, second as Modifier, third as Function0Holder, action as ComposableBlock)
            1 -> androidx.compose.ui.viewinterop.a.b(
                first as (Any?) -> Unit, second as Modifier,
                third as (Any?) -> Unit, action as (Any?) -> Unit
            )
            // The block sits in the action slot, and the three values pass through unchanged.
            2 -> (action as ComposableBlock).invoke(first, second, third)
            3 -> StateViews.StateContent(third as StateHolder2, first as () -> Unit, second as Modifier, action as DispatchLambda4)
            4 -> MenuScreen.MenuContent(second as ComposeStateHolder, first as () -> Unit, third as BufferItem, action as DispatchLambda4)
            else -> SourceHolder.SourceContent(first as () -> Unit, second as ComposeSemantics, third as TransitionData, action as ComposableBlock)
        }
    }
}
