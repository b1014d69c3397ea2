/*
 * Wraps fixed arguments as a composable call that forwards them, together with the caller's
 * composer, to ProgressBarDrawer.draw.
 */
package unnamed

class ContentWrapperLambda(
    val content: Function0<Unit>,
    val modifier: UiModifier,
    val minValue: Long,
    val maxValue: Long,
    val count: Int,
    val weight: Float,
    val onChange: Function1<Any?, Unit>,
    val flagsA: Int,
    val flagsB: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(
        composer: UiComposer,
        changed: Int,
    ) {
        // flagsA gets its lowest bit set before PlayerOverlayKt.mixBits, and the incoming changed
        // value is not used.
        ProgressBarDrawer.draw(
            content,
            modifier,
            minValue,
            maxValue,
            count,
            weight,
            onChange,
            composer,
            PlayerOverlayKt.mixBits(flagsA or 1),
            flagsB,
        )
    }
}
