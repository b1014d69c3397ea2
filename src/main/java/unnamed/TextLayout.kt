/*
 * Provides text layout helpers that work on a line's character edges. findOffsetInRectOnLine fills
 * a flat array with two floats per character, left edge then right edge. getYCoordinate reads the
 * second float of a character's pair back out of that array. The search splits the line into bidi
 * runs and walks them in the requested direction. Within each run it narrows to a starting
 * character by binary search, then steps segment by segment, testing each segment's box against
 * the rectangle with the predicate. setSpanReplacing is separate: it drops spans with an identical
 * range and flags before setting the new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose text layout internals (cursor rect, offset in a rect on a line, span replacing).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object TextLayout {
        /**
         * Reads the odd slot of character i's pair relative to i1; i=7, i1=5 gives fs[5], the
         * right edge stored by the search.
         */
        fun getYCoordinate(fs: FloatArray, i: Int, i1: Int): Float = fs[(i - i1) * 2 + 1]

        /**
         * With no by, q92.e supplies the base box. In right-to-left mode the box is mirrored
         * across width: with width 100, left 10 and cursor width 2, RTL gives 88..98 and LTR gives
         * 10..12. Top and bottom come from the base box unchanged.
         */
        fun computeCursorRect(t: t70, offset: Int, k: k03, by: by2?, rtl: Boolean, width: Int): q92 {
            val q = if (by != null) by.c(k.b.r(offset)) else q92.e
            val cursorWidth = t.O(jw2.a)
            val left = q.a
            val f = if (rtl) width - left - cursorWidth else left
            val f1 = if (rtl) width - left else cursorWidth + left
            return q92(f, q.b, f1, q.d)
        }

        // Returns the first (or, when searching backwards, last) offset on the line whose character bounds
        // satisfy the predicate against the given rectangle, or -1.
        fun findOffsetInRectOnLine(
            textLayout: zx2, layout: Layout, paragraphs: o3, line: Int, rect: RectF, segments: mi2,
            predicate: u, forward: Boolean
        ): Int {
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An empty line has no characters to test and falls through to -1.
            if (lineStart != lineEnd) {
                val size = (lineEnd - lineStart) * 2
                val bounds = FloatArray(size)
                val innerLayout = textLayout.e
                var offset = innerLayout.getLineStart(line)
                val endOffset = textLayout.f(line)
                // When the array cannot hold every character of the line the function returns 0,
                // not -1.
                if (size < (endOffset - offset) * 2) {
                    jc0.j("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
                    return 0
                }
                val horizontalPositions = nt0(textLayout)
                // Layout reports 1 for a left-to-right paragraph.
                val ltrParagraph = innerLayout.getParagraphDirection(line) == 1
                var index = 0
                while (offset < endOffset) {
                    val rtlCharAt = innerLayout.isRtlCharAt(offset)
                    val left: Float
                    val right: Float
                    // Which of offset and offset+1 gives the left edge depends on the character's
                    // direction. The last argument is true exactly when the character's direction
                    // matches the paragraph's.
                    if (ltrParagraph && !rtlCharAt) {
                        left = horizontalPositions.a(offset, false, false, true)
                        right = horizontalPositions.a(offset + 1, true, true, true)
                    } else if (ltrParagraph && rtlCharAt) {
                        right = horizontalPositions.a(offset, false, false, false)
                        left = horizontalPositions.a(offset + 1, true, true, false)
                    } else if (rtlCharAt) {
                        right = horizontalPositions.a(offset, false, false, true)
                        left = horizontalPositions.a(offset + 1, true, true, true)
                    } else {
                        left = horizontalPositions.a(offset, false, false, false)
                        right = horizontalPositions.a(offset + 1, true, true, false)
                    }
                    // Character at offset o lands at index 2*(o - lineStart); this is the layout
                    // every bounds lookup below relies on.
                    bounds[index] = left
                    bounds[index + 1] = right
                    index += 2
                    offset++
                }
                val paragraphLayout = paragraphs.c as Layout
                val runLineStart = paragraphLayout.getLineStart(line)
                val runLineEnd = paragraphLayout.getLineEnd(line)
                val paragraph = paragraphs.r(runLineStart, false)
                val paragraphStart = paragraphs.s(paragraph)
                val bidi: Bidi? = paragraphs.h(paragraph)
                // Bidi works in offsets relative to the paragraph, so the line is cut with
                // relative offsets and the runs are shifted back by runLineStart. An odd level
                // marks a right-to-left run.
                val lineBidi: Bidi? = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
                val runs: Array<j11> = if (lineBidi != null) {
                    val runCount = lineBidi.runCount
                    Array(runCount) { run ->
                        j11(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1)
                    }
                } else {
                    // Without bidi data the whole line is one run whose direction is taken from
                    // its first character.
                    arrayOf(j11(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart)))
                }
                // Forward searches visit runs first to last; backward searches visit them last to
                // first.
                val indices: IntProgression = if (forward) runs.indices else runs.lastIndex downTo 0
                var first = indices.first
                val last = indices.last
                val step = indices.step
                // Guards against an empty run list, which would leave first and last without a
                // valid run.
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    while (true) {
                        val run = runs[first]
                        val isRtl = run.c
                        val runStart = run.a
                        val runEnd = run.b
                        // For an RTL run the visual left edge belongs to its last character and
                        // the right edge to its first.
                        val runLeft = if (isRtl) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
                        val runRight = if (isRtl) getYCoordinate(bounds, runStart, lineStart)
                        else getYCoordinate(bounds, runEnd - 1, lineStart)
                        val left = rect.left
                        val found = run search@{
                            if (forward) {
                                // Runs lying wholly left or right of the rectangle yield -1
                                // without any segment tests.
                                if (runRight >= left) {
                                    val right = rect.right
                                    if (runLeft <= right) {
                                        val startIndex: Int
                                        // If the rectangle already reaches the run's leading edge
                                        // the search starts at runStart. Otherwise a binary search
                                        // finds the character under rect.left, or rect.right for
                                        // RTL. For left edges 0,10,…,90 over 0..10 and rect.left
                                        // 35, the mids are 5, 2, 3, 4, ending at low 3, the
                                        // character spanning 30–40.
                                        if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                            startIndex = runStart
                                        } else {
                                            var high = runEnd
                                            var low = runStart
                                            while (high - low > 1) {
                                                val mid = (high + low) / 2
                                                val midLeft = bounds[(mid - lineStart) * 2]
                                                if (!isRtl && midLeft > rect.left || isRtl && midLeft < rect.right) {
                                                    high = mid
                                                    continue
                                                }
                                                low = mid
                                            }
                                            startIndex = if (isRtl) high else low
                                        }
                                        // A -1 result means no segment is found and the run yields
                                        // -1.
                                        val segmentEnd = segments.n(startIndex)
                                        if (segmentEnd != -1) {
                                            val segmentStart = segments.l(segmentEnd)
                                            if (segmentStart < runEnd) {
                                                // Clamps the segment to the run so the bounds
                                                // lookups stay on this run's characters.
                                                var start = segmentStart.coerceAtLeast(runStart)
                                                var end = segmentEnd.coerceAtMost(runEnd)
                                                val segmentBounds = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                                while (true) {
                                                    segmentBounds.left = if (isRtl) bounds[(end - 1 - lineStart) * 2]
                                                    else bounds[(start - lineStart) * 2]
                                                    val segmentRight: Float
                                                    if (isRtl) {
                                                        segmentRight = getYCoordinate(bounds, start, lineStart)
                                                    } else {
                                                        // For LTR, end is decremented before its right edge
                                                        // is read, so end indexes the segment's last
                                                        // character rather than one past it.
                                                        end--
                                                        segmentRight = getYCoordinate(bounds, end, lineStart)
                                                    }
                                                    segmentBounds.right = segmentRight
                                                    if (predicate.invoke(segmentBounds, rect) as Boolean) {
                                                        // A forward match reports the segment's start
                                                        // offset.
                                                        return@search start
                                                    }
                                                    start = segments.B(start)
                                                    // Stops at -1 or at a segment beginning beyond the
                                                    // run, leaving -1 for this run.
                                                    if (start == -1 || start >= runEnd) {
                                                        break
                                                    }
                                                    end = segments.n(start).coerceAtMost(runEnd)
                                                }
                                            }
                                        }
                                    }
                                }
                                -1
                            } else {
                                if (runRight >= left) {
                                    val right = rect.right
                                    if (runLeft <= right) {
                                        val endIndex: Int
                                        // Mirrors the forward case: if the rectangle covers the
                                        // run's trailing edge the search begins at the last
                                        // character, otherwise the binary search tracks
                                        // rect.right, or rect.left for RTL.
                                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                            endIndex = runEnd - 1
                                        } else {
                                            var high = runEnd
                                            var low = runStart
                                            while (high - low > 1) {
                                                val mid = (high + low) / 2
                                                val midLeft = bounds[(mid - lineStart) * 2]
                                                if (!isRtl && midLeft > rect.right || isRtl && midLeft < rect.left) {
                                                    high = mid
                                                    continue
                                                }
                                                low = mid
                                            }
                                            endIndex = if (isRtl) high else low
                                        }
                                        // Looks up from endIndex+1 so that the segment containing
                                        // endIndex is the one found.
                                        val segmentStart = segments.l(endIndex + 1)
                                        if (segmentStart != -1) {
                                            val segmentEnd = segments.n(segmentStart)
                                            if (segmentEnd > runStart) {
                                                var start = segmentStart.coerceAtLeast(runStart)
                                                var end = segmentEnd.coerceAtMost(runEnd)
                                                val segmentBounds = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                                while (true) {
                                                    segmentBounds.left = if (isRtl) bounds[(end - 1 - lineStart) * 2]
                                                    else bounds[(start - lineStart) * 2]
                                                    segmentBounds.right = if (isRtl) getYCoordinate(bounds, start, lineStart)
                                                    else getYCoordinate(bounds, end - 1, lineStart)
                                                    if (predicate.invoke(segmentBounds, rect) as Boolean) {
                                                        // A backward match reports the segment's end offset,
                                                        // which is exclusive.
                                                        return@search end
                                                    }
                                                    end = segments.C(end)
                                                    // Stops at -1 or once the previous segment ends at
                                                    // or before the run start.
                                                    if (end == -1 || end <= runStart) {
                                                        break
                                                    }
                                                    start = segments.l(end).coerceAtLeast(runStart)
                                                }
                                            }
                                        }
                                    }
                                }
                                -1
                            }
                        }
                        // The first run, in visit order, that produces an offset decides the
                        // result.
                        if (found >= 0) {
                            return found
                        }
                        // All runs were visited without a match.
                        if (first == last) {
                            return -1
                        }
                        first += step
                    }
                }
            }
            return -1
        }

        /**
         * Among spans of the same class overlapping the range, only those with exactly this start,
         * end and flag value 33 are removed. Spans that differ in range or flags stay, and
         * repeated calls on one range do not stack duplicates.
         */
        fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            for (existing in builder.getSpans(start, end, span.javaClass)) {
                if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end &&
                    builder.getSpanFlags(existing) == 33
                ) {
                    builder.removeSpan(existing)
                }
            }
            builder.setSpan(span, start, end, 33)
        }
}
