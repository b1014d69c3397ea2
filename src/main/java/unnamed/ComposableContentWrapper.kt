/*
 * Holds every argument of one SettingsRow call so the composition runtime can run it again later.
 * invoke replays the same values with the composer it is given.
 */
package unnamed

public class ComposableContentWrapper(
    val onClick: Function0<Unit>,
    val modifier: UiModifier,
    val enabled: Boolean,
    val content: ButtonContentStyle,
    val shape: ButtonShapeStyle,
    val colors: ButtonColorStyle,
    val elevation: ButtonElevationStyle,
    val border: ButtonBorderStyle,
    val contentPadding: ClickHandler,
    val interactionSource: ActionCallback,
    val focusedEdgeEffect: ComposableBlock,
    val changed: Int,
    val changed1: Int
) : Function2<UiComposer, Int, Unit> {
  public override fun invoke(composer: UiComposer, flags: Int) {
    // Bit 0 of the first changed mask is set before updateChangedFlags, and the incoming flags
    // argument is ignored.
    SettingsRow(onClick, modifier, enabled, content, shape, colors, elevation, border, contentPadding, interactionSource, focusedEdgeEffect, composer, ComposeRuntimeSupport.updateChangedFlags(changed or 1), ComposeRuntimeSupport.updateChangedFlags(changed1))
  }
}
