/*
 * Adapts calls that pass text sizes as raw Long values and defaults as a bit mask to Material3's
 * Text. The first text wraps each Long in a TextUnit and, for each of four bits in default,
 * chooses the library's default over the argument passed. The second text takes the colour as a
 * packed Long and hands every argument to TextViews.text unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text as the lowered code calls it: sizes as packed TextUnit values, and the default
 * bits in the order of Text's own parameters (overflow 11, softWrap 12, maxLines 13, minLines 14).
 */
object PlainText {
    /**
     * A null modifier becomes the plain Modifier and a null style becomes LocalTextStyle.current;
     * only default bits 11 to 14 are read here.
     */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = composer.content {
        // Example: default = 1 shl 13 (8192) with maxLines = 2 gives Int.MAX_VALUE lines, while
        // overflow, softWrap and minLines keep their passed values. With default = 0, every
        // argument is used as passed. A set bit 12 forces softWrap to true whatever was passed.
        Text(
            text, modifier ?: Modifier, color, TextUnit(fontSize), null, fontWeight, fontFamily, TextUnit(letterSpacing),
            null, textAlign, TextUnit(lineHeight),
            if (default and (1 shl 11) != 0) TextOverflow.Clip else TextOverflow(overflow),
            default and (1 shl 12) != 0 || softWrap,
            if (default and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            if (default and (1 shl 14) != 0) 1 else minLines,
            null, style ?: LocalTextStyle.current,
        )
    }

    /** The same with the colour as a packed Long (TextViews). */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = TextViews.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, default,
    )
}
