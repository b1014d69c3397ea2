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

/** Moved unchanged out of ComposeUtils.kt: copies Compose foundation text SelectionAdjustment (word/paragraph snapping of selection handles). */
object SelectionAdjustment {

        /**
         * Picks the anchor for the handle being dragged. It snaps to a word-based anchor when the
         * handle enters a new line or grows the selection past a word edge, and follows the raw
         * character offset when the handle shrinks the selection or sits mid-word. Returning
         * previous unchanged avoids needless updates when nothing moved.
         */
        @JvmStatic
        fun updateSelectionBoundary(selector: Selector, ui: SelectionUi, previous: Offset): Offset {
            val rawEnd = ui.rawEndOffset
            val rawStart = ui.rawStartOffset
            val isStartHandle = selector.isStartHandle
            val offset: Int
            // The dragged handle's raw offset is the start offset for the start handle and the end
            // offset otherwise.
            if (isStartHandle) {
                offset = rawStart
            } else {
                offset = rawEnd
            }
            val layout = ui.layoutResult
            val previousOffset = ui.rawPreviousOffset
            // Both lazy values use NONE mode: they run on the calling thread, at most once, and
            // only on branches that read them, so layout lookups are skipped when an earlier
            // branch returns.
            val mode = LazyThreadSafetyMode.NONE
            @Suppress("UNCHECKED_CAST")
            val lineIndex = lazy(mode, LineIndexBlock(ui, offset) as () -> Any?)
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            @Suppress("UNCHECKED_CAST")
            val anchor = lazy(mode, BoundaryAnchorBlock(ui, offset, otherOffset, selector, lineIndex) as () -> Any?)
            // If the previous anchor's selectableId is anything but 1, the word-based anchor is
            // used right away.
            if (1L != previous.selectableId) {
                return anchor.value as Offset
            }
            // An unmoved handle returns the previous anchor object itself.
            if (offset == previousOffset) {
                return previous
            }
            // Moving to a different line from the previous offset snaps to the word-based anchor.
            val line = layout.getLineForOffset(previousOffset)
            if ((lineIndex.value as Number).toInt() != line) {
                return anchor.value as Offset
            }
            val previousRawOffset = previous.offset
            val wordBoundary = layout.getWordBoundary(previousRawOffset)
            // rawStart >= rawEnd && rawStart > rawEnd reduces to rawStart > rawEnd, meaning the
            // selection is reversed. XOR with the start-handle flag picks the direction that grows
            // the selection: a decreasing offset in one case, an increasing one in the other. A
            // previousOffset of -1 counts as growing.
            if (previousOffset == -1 || offset != previousOffset && (if ((rawStart >= rawEnd && rawStart > rawEnd) xor isStartHandle) offset < previousOffset else offset > previousOffset)) {
                val stable = TextRangeSupport.stable
                // The word boundary packs the word start in the upper 32 bits and the end in the
                // lower 32 bits. If the previous anchor was inside the word rather than on either
                // edge, the handle keeps following characters.
                if (previousRawOffset != (wordBoundary shr 32).toInt() && previousRawOffset != (0xffffffffL and wordBoundary).toInt()) {
                    return ui.anchorForOffset(offset)
                }
                return anchor.value as Offset
            }
            // Shrinking, or other movement, anchors directly at the character offset without
            // snapping.
            return ui.anchorForOffset(offset)
        }


        /**
         * Builds both handle anchors for the current selection. crossStatus() equal to 1 counts as
         * crossed, and that flag is passed to both anchors and to the CursorRange.
         */
        @JvmStatic
        fun computeCursorRange(selector: Selector, spec: AlignmentSpec): CursorRange {
            val status = selector.crossStatus()
            val ui = selector.info as SelectionUi
            val crossed = if (status == 1) true else false
            val startAnchor = computeOffsetForCursor(ui, crossed, true, spec)
            val endAnchor = computeOffsetForCursor(ui, crossed, false, spec)
            return CursorRange(startAnchor, endAnchor, crossed)
        }


        /**
         * Snaps one handle to the edge of its word, or of its paragraph when spec.kind is 27. The
         * range is packed with the start in the upper 32 bits and the end in the lower 32 bits.
         */
        @JvmStatic
        fun computeOffsetForCursor(ui: SelectionUi, crossed: Boolean, startHandle: Boolean, spec: AlignmentSpec): Offset {
            val offset = if (startHandle) ui.rawStartOffset else ui.rawEndOffset
            val range: Long
            when (spec.kind) {
                27 -> {
                    val text = ui.layoutResult.layoutInput.text.text
                    // The paragraph range is found by searching the layout text around the offset
                    // and then packed like a word boundary.
                    range = Size.packTextRange(ComposeHelpers.findParagraphStart(text, offset), ComposeHelpers.findParagraphEnd(text, offset))
                }
                else -> range = ui.layoutResult.getWordBoundary(offset)
            }
            val bound: Long
            // Example with the word at 6..11: an uncrossed start handle at 8 takes the start, 6;
            // an uncrossed end handle at 9 takes the end, 11. Crossing swaps which edge each
            // handle takes.
            if (crossed xor startHandle) {
                val stable = TextRangeSupport.stable
                bound = range shr 32
            } else {
                val stable = TextRangeSupport.stable
                bound = 0xffffffffL and range
            }
            // The chosen bound becomes an anchor through anchorForOffset, keeping the layout's
            // direction data.
            return ui.anchorForOffset(bound.toInt())
        }


        /**
         * Keeps the previous anchor's selectableId but takes the bidi direction that the layout
         * reports at the new offset.
         */
        @JvmStatic
        fun withOffsetCursor(previous: Offset, ui: SelectionUi, offset: Int): Offset {
            val direction = ui.layoutResult.getBidiDirection(offset)
            val selectableId = previous.selectableId
            return Offset(direction, offset, selectableId)
        }
}
