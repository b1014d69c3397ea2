/*
 * Builds an animated color state for a card border by remembering a vector converter keyed on the
 * color and handing it to animateValueAsState.
 */
package unnamed;

public abstract class ColorAnimationCardKt {
    static {
        ComposableLambdaFactory.initialize(7, null);
    }

    public static final ControlsStateHolder animatedCardBorder(long color, AnimationSpecFactory animationSpec, UiComposer composer, int changed, int defaults) {
        // Bit 4 of defaults picks the label: defaults 4 gives "ColorAnimation" and defaults 0
        // gives "card_border".
        String label = (defaults & 4) != 0 ? "ColorAnimation" : "card_border";
        boolean colorChanged = composer.changed(Color2.fromLong(color));
        Object remembered = composer.rememberedValue();

        // The converter is rebuilt only when the color changed or nothing has been remembered yet;
        // otherwise the cached one is reused.
        if (colorChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = (InputRecord) ColorConverters.VECTOR_CONVERTER.invoke(Color2.fromLong(color));
            composer.updateRememberedValue(remembered);
        }
        InputRecord converter = (InputRecord) remembered;
        return AnimationUtilsKt.animateValueAsState(new Color2(color), converter, animationSpec, null, label, composer, 384 | ((changed << 6) & 57344), 8);
    }
}
