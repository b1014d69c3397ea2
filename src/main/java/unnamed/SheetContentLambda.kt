/*
 * Wraps the sheet's inner content as a remembered composable and hands it to the content slot.
 * invoke skips when the low two change bits read 2 and the composer allows skipping. Otherwise it
 * builds InnerContentLambda from every captured value except content and passes the result to
 * content with flags 6.
 */
package unnamed

import kotlin.jvm.internal.Lambda

@Suppress("LongParameterList")
class SheetContentLambda(
    val content: ComposableBlock,
    val sheetState: TextInputState,
    val scaffoldState: TextStyleSpec,
    val startIndex: Int,
    val endIndex: Int,
    val pagerState: ScrollerPosition,
    val listState: TextValue,
    val itemState: VisualTransform,
    val onLeftClick: UiModifier,
    val onRightClick: UiModifier,
    val onTopClick: UiModifier,
    val onBottomClick: UiModifier,
    val dragState: ContentRequester,
    val lazyState: SelectionManager,
    val isVisible: Boolean,
    val onDismiss: Function1<*, *>,
    val animationState: OffsetMapper,
    val theme: FieldOptions,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The fixed key 2032502107 identifies this remembered block, so it keeps its identity
            // across recompositions.
            val inner = ResultContract.rememberComposableBlock(
                2032502107,
                InnerContentLambda(
                    sheetState, scaffoldState, startIndex, endIndex, pagerState, listState,
                    itemState, onLeftClick, onRightClick, onTopClick, onBottomClick, dragState,
                    lazyState, isVisible, onDismiss, animationState, theme
                ), composer
            )
            content.invoke(inner, composer, 6)
        }
        return Unit
    }
}
