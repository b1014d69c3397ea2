/*
 * Wraps ContentBoxRenderer.render as a composable call that takes a composer and flags. Mode 0
 * calls composer.O() instead of rendering when the low two flag bits equal 2 and composer.B() is
 * true; otherwise it renders with 0. Mode 1 always renders with PlayerOverlayKt.mixBits(1).
 */
package unnamed

class ComposableContentLambda3 private constructor(
    val mode: Int,
    val content: ContentModel,
    val state: ComposableBlock
) : Function2<ex, Int, Unit> {

    constructor(content: ContentModel, state: ComposableBlock) : this(0, content, state)

    // The trailing marker only selects the second variant.
    constructor(content: ContentModel, state: ComposableBlock, marker: Int) : this(1, content, state)

    override fun invoke(composer: ex, flags: Int) {
        when (mode) {
            0 -> {
                if ((flags and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    ContentBoxRenderer.render(content, state, composer, 0)
                }
            }

            else -> {
                ContentBoxRenderer.render(content, state, composer, PlayerOverlayKt.mixBits(1))
            }
        }
    }
}
