/*
 * Adapts text calls that carry the colour as a packed Long to PlainText.text, which takes a Color.
 * Only text converts anything. Text, LegacyAnimatedText and the Java-named entry pass every
 * argument straight through to it, and the Java entry also casts textAlign back to TextAlign?.
 * Because of this, the changed, changed1 and default bits reach PlainText exactly as the caller
 * built them.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Material3 Text with the colour as a packed Long (PlainText takes a Color). Default bit 2 is the
 * colour's: then the colour is unspecified and comes from the style.
 */
object TextViews {
    /**
     * The colour is chosen by the default mask alone. When its 4 bit is set, Color.Unspecified
     * goes to PlainText and color is ignored. Otherwise color is wrapped with ColorValue. For
     * example, default = 5 sends Unspecified whatever color holds, while default = 1 sends
     * ColorValue(color). default itself is forwarded unchanged, so PlainText still sees that bit.
     */
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = PlainText.text(
        text, modifier, if (default and 4 != 0) Color.Unspecified else ColorValue(color), fontSize, fontWeight, fontFamily,
        letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )

    /**
     * Same arguments and result as text. Because textAlign here is the value-class TextAlign?,
     * this function's JVM name is mangled, which leaves the plain JVM name Text free for
     * textForJava.
     */
    fun Text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** The same, under the settings texts' name (LegacyAnimatedTextKt). */
    fun LegacyAnimatedText(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** Text for Java callers (TextAlign, a value class, would mangle the name); textAlign is a TextAlign or null. */
    @JvmName("Text")
    fun textForJava(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign as TextAlign?, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
