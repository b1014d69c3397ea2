/*
 * Restartable composable body that calls Sliders.slider again with every argument captured when it
 * was built.
 */
package unnamed

final class ComposableSliderLambda(
    @JvmField val value : Float,
    @JvmField val onValueChange : (Float) -> Unit,
    @JvmField val modifier : ModifierChain,
    @JvmField val enabled : Boolean,
    @JvmField val onValueChangeFinished : () -> Unit,
    @JvmField val interactionSource : SliderValueState,
    @JvmField val track : ActionCallback,
    @JvmField val steps : Int,
    @JvmField val thumb : SliderColorSet,
    @JvmField val colors : SliderColorSet,
    @JvmField val valueRange : ClosedFloatingPointRange<Float>,
    @JvmField val changed : Int,
    @JvmField val changed1 : Int) : Function2<UiComposer, Int, Unit> {

    override fun invoke(composer : UiComposer, flags : Int) {
        // ORing 1 sets the lowest bit of the first flag word before it passes through
        // updateChangedFlags. changed1 passes through updateChangedFlags unchanged, and the
        // composer's incoming flags value is not read.
        Sliders.slider(value, onValueChange, modifier, enabled, onValueChangeFinished, interactionSource, track, steps, thumb, colors, valueRange, composer, ComposeFlags.updateChangedFlags(changed or 1), ComposeFlags.updateChangedFlags(changed1))
    }
}
