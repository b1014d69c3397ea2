/*
 * Builds a modifier that bounds height from minLines and maxLines by measuring sample text. It
 * resolves the style defaults, then the typeface, then the height of one and two lines of
 * TextMeasure.SAMPLE_TEXT, and the difference gives the height of each extra line. Each stage is
 * cached with rememberedValue and recomputed only when its inputs report a change. The stages must
 * run in the same order on every pass, because remembered slots are matched by position. The
 * unbounded pair 1 and Int.MAX_VALUE skips all measuring and returns the empty modifier.
 */
package unnamed

public class TextLinesModifier(val minLines: Int, val maxLines: Int, val textStyle: TextStyleSpec) : Function3<UiModifier, UiComposer, Int, UiModifier> {
  public override fun invoke(modifier: UiModifier, composer: UiComposer, changed: Int): UiModifier {
    // Both return paths call endGroup(false) to close this group.
    composer.startReplaceGroup(408240218)
    TextHelpers.validateMinMaxLines(minLines, maxLines)
    val emptyModifier = ModifierRoot.empty
    if (minLines == 1 && maxLines == Integer.MAX_VALUE) {
      composer.endGroup(false)
      return emptyModifier
    }
    val currentLocalDensity = composer.consume(CompositionLocals.density) as ScreenDensity
    val currentFontFamilyResolver = composer.consume(CompositionLocals.fontFamilyResolver) as FontResolver
    val currentLayoutDirection = composer.consume(CompositionLocals.layoutDirection) as DirectionMode
    // The non-short-circuit or makes every changed call run, so each input is recorded on every
    // pass.
    val defaultsChanged: Boolean = composer.changed(textStyle) or composer.changed(currentLayoutDirection)
    var rememberedDefaults: Any? = composer.rememberedValue()
    val empty = RememberDefaults.empty
    // The empty marker means the slot has never been filled, which forces the first computation.
    if (defaultsChanged || rememberedDefaults === empty) {
      rememberedDefaults = ComposeRuntimeSupport.resolveDefaults(textStyle, currentLayoutDirection)
      composer.updateRememberedValue(rememberedDefaults)
    }
    val platformDefaults = rememberedDefaults as TextStyleSpec
    val typefaceChanged: Boolean = composer.changed(currentFontFamilyResolver) or composer.changed(platformDefaults)
    var rememberedTypeface: Any? = composer.rememberedValue()
    if (typefaceChanged || rememberedTypeface === empty) {
      val resolvedStyle = platformDefaults.spanStyle
      val fontFamily = resolvedStyle.fontFamily
      val fontWeight = resolvedStyle.fontWeight ?: FontWeightSpec.normal
      val fontStyle = resolvedStyle.fontStyle
      // A missing font style passes 0 and missing synthesis passes 1.
      val fontStyleValue: Int = if (fontStyle != null) fontStyle.value else 0
      val fontSynthesis = resolvedStyle.fontSynthesis
      val fontSynthesisValue: Int = if (fontSynthesis != null) fontSynthesis.value else 1
      rememberedTypeface = (currentFontFamilyResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
      composer.updateRememberedValue(rememberedTypeface)
    }
    val resolvedTypeface = rememberedTypeface as ValueHolder
    // Height of one line of sample text
    val typefaceValue: Any? = resolvedTypeface.value
    val measureInputsChanged: Boolean = composer.changed(currentLocalDensity) or composer.changed(currentFontFamilyResolver) or composer.changed(textStyle) or composer.changed(currentLayoutDirection)
    val singleLineKeyChanged: Boolean = composer.changed(typefaceValue) or measureInputsChanged
    var rememberedSingleLine: Any? = composer.rememberedValue()
    if (singleLineKeyChanged || rememberedSingleLine === empty) {
      // Keeps the low 32 bits of the packed measure result as the height.
      rememberedSingleLine = (TextMeasure.measureSize(platformDefaults, currentLocalDensity, currentFontFamilyResolver, TextMeasure.SAMPLE_TEXT, 1) and 0xffffffffL).toInt()
      composer.updateRememberedValue(rememberedSingleLine)
    }
    val singleLineHeight: Int = (rememberedSingleLine as Number).toInt()
    // Height of two lines, so that the difference gives the height one more line adds
    val typefaceValueForTwoLines: Any? = resolvedTypeface.value
    val densityChanged: Boolean = composer.changed(currentLocalDensity) or composer.changed(currentFontFamilyResolver)
    val twoLineKeyChanged: Boolean = composer.changed(textStyle) or densityChanged or composer.changed(currentLayoutDirection) or composer.changed(typefaceValueForTwoLines)
    var rememberedTwoLines: Any? = composer.rememberedValue()
    if (twoLineKeyChanged || rememberedTwoLines === empty) {
      val sampleText: String = TextMeasure.SAMPLE_TEXT
      rememberedTwoLines = (TextMeasure.measureSize(platformDefaults, currentLocalDensity, currentFontFamilyResolver, sampleText + "\n" + sampleText, 2) and 0xffffffffL).toInt()
      composer.updateRememberedValue(rememberedTwoLines)
    }
    val twoLineHeight: Int = (rememberedTwoLines as Number).toInt()
    // Example: one line at 20 px and two lines at 46 px give a lineHeight of 26.
    val lineHeight: Int = twoLineHeight - singleLineHeight
    // With minLines 3 this gives (3 - 1) * 26 + 20 = 72 px. minLines 1 sets no minimum.
    val minHeightPx: Int? = if (minLines == 1) null else (minLines - 1) * lineHeight + singleLineHeight
    // With maxLines 5 this gives 4 * 26 + 20 = 124 px. Int.MAX_VALUE leaves the maximum null.
    val maxHeightPx: Int? = if (maxLines == Integer.MAX_VALUE) null else (maxLines - 1) * lineHeight + singleLineHeight
    // Each bound is converted to dp, or passed as NaN when unset, before both go to c.h.
    val modifier3: UiModifier = androidx.compose.foundation.layout.c.h(emptyModifier, if (minHeightPx != null) currentLocalDensity.toDp(minHeightPx) else Float.NaN, if (maxHeightPx != null) currentLocalDensity.toDp(maxHeightPx) else Float.NaN)
    composer.endGroup(false)
    return modifier3
  }
}
