/*
 * Replays a composable call: each invoke passes the eleven captured arguments and three flag words
 * back to SourceHolder.render with the supplied composer, so the same UI can be composed again.
 */
package unnamed

internal class ComposableCallLambda(
     private val modifier: Modifier,
     private val viewState: PlaybackController,
     private val item: ClickHandler,
     private val enabled: Boolean,
     private val colors: ButtonColors,
     private val checked: Boolean,
     private val shape: VerticalAlignment,
     private val padding: PaddingValues,
     private val contentPadding: HorizontalAlignment,
     private val border: BorderStroke,
     private val onClick: (Any?) -> Any?,
     private val changed: Int,
     private val changed1: Int,
     private val changed2: Int
) : Function2<Composer, Int, Unit> {

    // Calls the composable again with the captured arguments.
    override fun invoke(composer: Composer, unused: Int) {
    // Only the first flag word gets its lowest bit set before mixBits, the second goes through
    // mixBits as captured, and the third is passed unchanged.
    SourceHolder.render(
        modifier,
        viewState,
        item,
        enabled,
        colors,
        checked,
        shape,
        padding,
        contentPadding,
        border,
        onClick,
        composer,
        PlayerOverlayKt.mixBits(changed or 1),
        PlayerOverlayKt.mixBits(changed1),
        changed2
    )
    }
}
