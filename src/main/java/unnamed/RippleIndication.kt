/*
 * Supplies ripple instances for an interaction source, resolving colour and alpha from the ripple
 * style and composition locals. rememberInstance picks either an explicit colour or a style-based
 * one. It wraps colour and alpha in remember-updated holders, then remembers one RippleInstance
 * per interaction source, indication and view group, and launches an effect keyed to them. equals
 * and hashCode compare the same three fields, so equal indications keep the remembered instance.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.LocalView

class RippleIndication(
    val radius: Float,
    val color: MutableValueHolder,
    val bounded: Boolean
) : RippleFactory {

    override fun rememberInstance(interactionSource: InteractionKey, composer: UiComposer): ScopeWrapper {
        composer.startReplaceGroup(988743187)
        val style = composer.consume(RippleLocals.localStyle) as RippleStyle
        val colorState: ValueHolder = color
        val themeColor: Long
        // 16 marks a color that was not given explicitly
        if ((colorState.value as ColorValue).value != 16L) {
            composer.startReplaceGroup(-303571590)
            composer.endGroup(false)
            themeColor = (colorState.value as ColorValue).value
        } else {
            composer.startReplaceGroup(-303521246)
            // Style kind 0 takes the local content colour; any other kind uses ColorValue.DEFAULT.
            when (style.kind) {
                0 -> {
                    composer.startReplaceGroup(-1844533201)
                    themeColor = (composer.consume(ContentColorLocals.localContentColor) as ColorValue).value
                    composer.endGroup(false)
                }
                else -> {
                    composer.startReplaceGroup(2042140174)
                    themeColor = ColorValue.DEFAULT
                    ColorMath.luminance(themeColor)
                    composer.endGroup(false)
                }
            }
            composer.endGroup(false)
        }
        // rememberUpdated lets the existing ripple see colour changes without being recreated.
        val rippleColor = StateHelpers.rememberUpdated(ColorValue(themeColor), composer)
        val alphaValues: RippleAlphaValues
        when (style.kind) {
            0 -> {
                composer.startReplaceGroup(-290975286)
                alphaValues = UiDefaults.defaultRippleAlpha
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceGroup(-1629816343)
                // For non-zero style kinds, alpha comes from the light set when DEFAULT's
                // luminance exceeds 0.5, and from the dark set otherwise.
                alphaValues = if (ColorMath.luminance(ColorValue.DEFAULT) > 0.5) RippleLocals.lightAlpha else RippleLocals.darkAlpha
                composer.endGroup(false)
            }
        }
        val rippleAlpha = StateHelpers.rememberUpdated(alphaValues, composer)
        composer.startReplaceGroup(331259447)
        val viewGroup = ViewLookup.findViewGroup(composer.consume(LocalView) as View)
        // Passing this as a key relies on equals, so a new but equal indication does not recreate
        // the ripple.
        val changed = composer.changed(interactionSource) or composer.changed(this) or composer.changed(viewGroup)
        var remembered = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        if (changed || remembered === empty) {
            val created = RippleInstance(bounded, radius, rippleColor, rippleAlpha, viewGroup)
            composer.updateRememberedValue(created)
            remembered = created
        }
        val ripple = remembered as RippleInstance
        composer.endGroup(false)
        val effectChanged = composer.changed(interactionSource) or composer.changedInstance(ripple)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = EffectLambda(interactionSource, ripple, null, 24)
            composer.updateRememberedValue(effect)
        }
        // The effect restarts when the ripple or the interaction source changes.
        ComposeEffects.launched(ripple, interactionSource, effect as Function2<*, *, *>, composer)
        composer.endGroup(false)
        return ripple
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleIndication) return false
        // Radius is compared through Dimensions.areEqual rather than ==. hashCode mixes the same
        // three fields, so equal objects hash alike.
        return bounded == other.bounded && Dimensions.areEqual(radius, other.radius) && color == other.color
    }

    override fun hashCode(): Int {
        val result = bounded.hashCode() * 31
        val mixed = HashHelpers.mixFloat(radius, result, 31)
        return color.hashCode() + mixed
    }
}
