// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/** Moved unchanged out of ComposeUtils.kt: copies Compose foundation text StringHelpers (grapheme boundaries) and a byte escaper. */
object StringHelpers {

        /**
         * Finds the next grapheme boundary after i. If the grapheme span support is configured and
         * its load state is 1, the processor is asked about a 16-character window on each side of
         * i. Otherwise, or when it finds nothing (-1), a java.text character BreakIterator
         * supplies following(i).
         */
        @JvmStatic
        fun nextGraphemeBoundary(i: Int, s: String): Int {
            val configured = GraphemeSpanSupport.isConfigured()
            var boundary: Int? = null
            var support: GraphemeSpanSupport? = null
            if (configured) {
                val instance = GraphemeSpanSupport.get()
                if (instance.getLoadState() == 1) {
                    support = instance
                }
            }
            if (support != null) {
                val processor = support.helper.processor
                val spanEnd: Int = run spanSearch@{
                    // An i outside 0 until length gives -1 here, which sends the lookup to the
                    // BreakIterator.
                    if (i >= 0 && i < s.length) {
                        if ((s as Any) is Spanned) {
                            val spanned = (s as Any) as Spanned
                            val spans = spanned.getSpans(i, i + 1, GlyphSpan::class.java)
                            if (spans.size > 0) {
                                return@spanSearch spanned.getSpanEnd(spans[0])
                            }
                        }
                        (processor.process(s, Math.max(0, i - 16), Math.min(s.length, i + 16), Int.MAX_VALUE, true,
                                BoundaryCallback(i)) as BoundaryCallback).end
                    } else {
                        -1
                    }
                }
                if (spanEnd != -1) {
                    boundary = spanEnd
                }
            }
            if (boundary != null) {
                return boundary
            }
            // BreakIterator.following returns DONE (-1) when i equals the text length and throws
            // for offsets outside the text.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.following(i)
        }


        /**
         * Mirror of nextGraphemeBoundary: it examines the character just before i and returns the
         * start of the grapheme containing it, falling back to BreakIterator.preceding(i).
         */
        @JvmStatic
        fun previousGraphemeBoundary(i: Int, s: String): Int {
            val configured = GraphemeSpanSupport.isConfigured()
            var boundary: Int? = null
            var support: GraphemeSpanSupport? = null
            if (configured) {
                val instance = GraphemeSpanSupport.get()
                if (instance.getLoadState() == 1) {
                    support = instance
                }
            }
            if (support != null) {
                // max(0, i - 1) points at the character before i; for i = 0 it examines character
                // 0 itself.
                val max = Math.max(0, i - 1)
                val processor = support.helper.processor
                val spanStart: Int = run spanSearch@{
                    if (max >= 0 && max < s.length) {
                        if ((s as Any) is Spanned) {
                            val spanned = (s as Any) as Spanned
                            val spans = spanned.getSpans(max, max + 1, GlyphSpan::class.java)
                            if (spans.size > 0) {
                                return@spanSearch spanned.getSpanStart(spans[0])
                            }
                        }
                        (processor.process(s, Math.max(0, max - 16), Math.min(s.length, max + 16), Int.MAX_VALUE,
                                true, BoundaryCallback(max)) as BoundaryCallback).start
                    } else {
                        -1
                    }
                }
                if (spanStart != -1) {
                    boundary = spanStart
                }
            }
            if (boundary != null) {
                return boundary
            }
            // preceding(0) returns DONE (-1), and offsets outside the text throw.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(s)
            return characterInstance.preceding(i)
        }


        /**
         * Escapes bytes the way C string literals do: quote, apostrophe and backslash get a
         * backslash, codes 7–13 get letter escapes, printable ASCII 32–126 passes through, and
         * everything else becomes a three-digit octal escape.
         */
        @JvmStatic
        fun escapeBytes(bytes: SeekSchedule): String {
            // The starting capacity equals the byte count; escapes make the result longer and the
            // builder grows as needed.
            val stringBuilder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val byteValue = bytes.byteAt(index)
                when (byteValue.toInt()) {
                    34 -> stringBuilder.append("\\\"")
                    39 -> stringBuilder.append("\\'")
                    92 -> stringBuilder.append("\\\\")
                    7 -> stringBuilder.append("\\a")
                    8 -> stringBuilder.append("\\b")
                    9 -> stringBuilder.append("\\t")
                    10 -> stringBuilder.append("\\n")
                    11 -> stringBuilder.append("\\v")
                    12 -> stringBuilder.append("\\f")
                    13 -> stringBuilder.append("\\r")
                    else -> {
                        // Bytes are signed, so values 0x80–0xFF arrive negative, fail this range
                        // test, and take the octal path.
                        if (byteValue >= 32 && byteValue <= 126) {
                            stringBuilder.append(byteValue.toInt().toChar())
                        } else {
                            // Octal escape of the byte.
                            stringBuilder.append('\\')
                            // Masking each group makes negative bytes work: -1 gives digits 3, 7,
                            // 7, that is \377. For 27 the digits are 0, 3, 3, that is \033.
                            stringBuilder.append((((byteValue.toInt() ushr 6) and 3) + 48).toChar())
                            stringBuilder.append((((byteValue.toInt() ushr 3) and 7) + 48).toChar())
                            stringBuilder.append(((byteValue.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return stringBuilder.toString()
        }
}
