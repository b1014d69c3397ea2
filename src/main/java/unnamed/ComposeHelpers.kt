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

/*
 * Assorted helpers: Compose screens and icons, node traversal, slot table bits and argument checks.
 */
abstract class ComposeHelpers {
    /**
     * Icons are built on first request and cached here. There is no lock, so concurrent first
     * calls may each build one, and the last write is kept.
     */
    companion object {
        var phoneAndroidIcon: vv0? = null
        var playlistPlayIcon: vv0? = null
        var starIcon: vv0? = null
        var swapVertIcon: vv0? = null

        /**
         * Walks up from b through its own and its ancestors' node chains and returns the first b13
         * with the same p() key and the same runtime class as b. Returns null if none is found or
         * if b is unattached.
         */
        fun findMatchingAncestor(b: b13): b13? {
            val head = (b as bj1).c
            if (head.v) {
                // The search starts at head.n, so b's own head node is never compared with itself.
                var node: bj1? = head.n
                var layoutNode: w11? = i70.f(b)
                while (layoutNode != null) {
                    // layoutNode.F.e.m aggregates the kind bits of the whole chain; if 0x40000 is
                    // absent there, every node of that layout node is skipped at once.
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    if (current is b13) {
                                        if (b.p() == current.p() && b.javaClass == current.javaClass) {
                                            return current
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    // The stack is only created once a second matching
                                                    // child turns up, so single-child chains allocate
                                                    // nothing.
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    // The first child, held in current, is pushed before
                                                    // the second so that no child is lost; current is
                                                    // then cleared so that the next node comes from the
                                                    // stack.
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The next pending node is taken from stack; the inner loop
                                    // ends when this yields null.
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    // After finishing a chain, the walk moves to the parent layout node and
                    // continues from its F.d node.
                    layoutNode = layoutNode.s()
                    node = layoutNode?.F?.d
                }
                return null
            }
            // Only attached nodes have a usable head (head.v); an unattached node is reported and
            // yields null.
            rg1.j("visitAncestors called on an unattached node")
            return null
        }

        /**
         * Returns the second value of the pair stored for character i in a bounds array whose
         * pairs start at i1. In findOffsetInRectOnLine this is the right edge. Example: i = 12, i1
         * = 10 reads index 5.
         */
        fun getYCoordinate(fs: FloatArray, i: Int, i1: Int): Float = fs[(i - i1) * 2 + 1]

        /**
         * The cast fails with an exception if gp2.b.u() yields null.
         */
        fun getCurrentSnapshot(): bp2 = gp2.b.u() as bp2

        /**
         * The cursor rectangle takes its vertical extent from by at the given offset, or from
         * q92.e when by is null. For RTL it is mirrored across width. Example: width 100, left 10,
         * cursor width 2 gives 10..12 in LTR and 88..90 in RTL.
         */
        fun computeCursorRect(t: t70, offset: Int, k: k03, by: by2?, rtl: Boolean, width: Int): q92 {
            val q = if (by != null) by.c(k.b.r(offset)) else q92.e
            val cursorWidth = t.O(jw2.a)
            val left = q.a
            val f = if (rtl) width - left - cursorWidth else left
            val f1 = if (rtl) width - left else cursorWidth + left
            return q92(f, q.b, f1, q.d)
        }

        fun getProvidedValue(sj: sj2, ek: ek2): Any? = sj.c.get(ek)

        fun getFilledPhoneAndroid(): vv0 {
            val cached = phoneAndroidIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            val path = ow1(0)
            path.p(16.0f, 1.0f)
            path.n(8.0f, 1.0f)
            path.i(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.u(16.0f)
            path.j(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.m(8.0f)
            path.j(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.n(19.0f, 4.0f)
            path.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.h()
            path.p(14.0f, 21.0f)
            path.m(-4.0f)
            path.u(-1.0f)
            path.m(4.0f)
            path.u(1.0f)
            path.h()
            path.p(17.25f, 18.0f)
            path.n(6.75f, 18.0f)
            path.n(6.75f, 4.0f)
            path.m(10.5f)
            path.u(14.0f)
            path.h()
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            phoneAndroidIcon = icon
            return icon
        }

        fun getAutoMirroredFilledPlaylistPlay(): vv0 {
            val cached = playlistPlayIcon
            if (cached != null) {
                return cached
            }
            // Passes true for auto-mirroring, unlike the other icons, and draws four filled shapes
            // on a 24x24 viewport.
            val builder = uv0("AutoMirrored.Filled.PlaylistPlay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val color = zs.b
            val fill = yp2(color)
            val pathData = ArrayList<Any>(32)
            pathData.add(vw1(3.0f, 10.0f))
            pathData.add(bx1(11.0f))
            pathData.add(hx1(2.0f))
            pathData.add(bx1(-11.0f))
            val close = rw1.c
            pathData.add(close)
            uv0.a(builder, pathData, fill)
            val fill2 = yp2(color)
            val pathData2 = ArrayList<Any>(32)
            pathData2.add(vw1(3.0f, 6.0f))
            pathData2.add(bx1(11.0f))
            pathData2.add(hx1(2.0f))
            pathData2.add(bx1(-11.0f))
            pathData2.add(close)
            uv0.a(builder, pathData2, fill2)
            val fill3 = yp2(color)
            val pathData3 = ArrayList<Any>(32)
            pathData3.add(vw1(3.0f, 14.0f))
            pathData3.add(bx1(7.0f))
            pathData3.add(hx1(2.0f))
            pathData3.add(bx1(-7.0f))
            pathData3.add(close)
            uv0.a(builder, pathData3, fill3)
            val fill4 = yp2(color)
            val pathData4 = ArrayList<Any>(32)
            pathData4.add(vw1(16.0f, 13.0f))
            pathData4.add(cx1(0.0f, 8.0f))
            pathData4.add(cx1(6.0f, -4.0f))
            pathData4.add(close)
            uv0.a(builder, pathData4, fill4)
            val icon = builder.b()
            playlistPlayIcon = icon
            return icon
        }

        fun getFilledStar(): vv0 {
            val cached = starIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            val path = ow1(0)
            path.p(12.0f, 17.27f)
            path.n(18.18f, 21.0f)
            path.o(-1.64f, -7.03f)
            path.n(22.0f, 9.24f)
            path.o(-7.19f, -0.61f)
            path.n(12.0f, 2.0f)
            path.n(9.19f, 8.63f)
            path.n(2.0f, 9.24f)
            path.o(5.46f, 4.73f)
            path.n(5.82f, 21.0f)
            path.h()
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            starIcon = icon
            return icon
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
            // An empty line has no characters to test and returns -1.
            if (lineStart != lineEnd) {
                // Two floats per character from lineStart: bounds[(k - lineStart) * 2] is the left
                // edge and the next slot the right edge. A 5-character line needs 10 slots.
                val size = (lineEnd - lineStart) * 2
                val bounds = FloatArray(size)
                val innerLayout = textLayout.e
                var offset = innerLayout.getLineStart(line)
                val endOffset = textLayout.f(line)
                // If textLayout reports more offsets for this line than layout does, the bounds
                // array would overflow, so jc0.j reports it; the return of 0 is only reached if
                // that call returns.
                if (size < (endOffset - offset) * 2) {
                    jc0.j("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
                    return 0
                }
                val horizontalPositions = nt0(textLayout)
                // Layout reports 1 for a left-to-right paragraph direction.
                val ltrParagraph = innerLayout.getParagraphDirection(line) == 1
                var index = 0
                while (offset < endOffset) {
                    val rtlCharAt = innerLayout.isRtlCharAt(offset)
                    val left: Float
                    val right: Float
                    // Which edge comes from offset and which from offset + 1 depends on the
                    // paragraph and character directions. For an RTL character in an LTR
                    // paragraph, offset gives the right edge and offset + 1 the left edge.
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
                // createLineBidi takes paragraph-relative offsets, so paragraphStart is subtracted
                // here; run starts and limits come back relative to the line and get runLineStart
                // added. An odd run level means the run is right-to-left.
                val lineBidi: Bidi? = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
                val runs: Array<j11> = if (lineBidi != null) {
                    val runCount = lineBidi.runCount
                    Array(runCount) { run ->
                        j11(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1)
                    }
                } else {
                    // Without bidi data the whole line is one run, and its direction is taken from
                    // its first character.
                    arrayOf(j11(runLineStart, runLineEnd, paragraphLayout.isRtlCharAt(runLineStart)))
                }
                // Forward search walks runs from index 0 up, backward search from the last index
                // down, so the first run that yields an offset wins.
                val indices: IntProgression = if (forward) runs.indices else runs.lastIndex downTo 0
                var first = indices.first
                val last = indices.last
                val step = indices.step
                // Guards an empty progression. Runs is never empty, because both branches above
                // build at least one run unless runCount is 0.
                if (step > 0 && first <= last || step < 0 && last <= first) {
                    while (true) {
                        val run = runs[first]
                        val isRtl = run.c
                        val runStart = run.a
                        val runEnd = run.b
                        // The run's visual left edge is the left edge of its last character when
                        // RTL, or of its first character when LTR; runRight mirrors this.
                        val runLeft = if (isRtl) bounds[(runEnd - 1 - lineStart) * 2] else bounds[(runStart - lineStart) * 2]
                        val runRight = if (isRtl) getYCoordinate(bounds, runStart, lineStart)
                        else getYCoordinate(bounds, runEnd - 1, lineStart)
                        val left = rect.left
                        val found = run search@{
                            if (forward) {
                                // A run that lies wholly left of rect.left or wholly right of
                                // rect.right is skipped with -1.
                                if (runRight >= left) {
                                    val right = rect.right
                                    if (runLeft <= right) {
                                        val startIndex: Int
                                        // When the rectangle begins before the run on its reading
                                        // side, the search starts at the run's first character
                                        // without a binary search.
                                        if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                            startIndex = runStart
                                        } else {
                                            var high = runEnd
                                            var low = runStart
                                            // Binary search for the character whose left edge is
                                            // the last one not past rect.left (rect.right for
                                            // RTL). For run 10..18, low and high close in until
                                            // they differ by 1; LTR takes low and RTL takes high.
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
                                        // The segment around startIndex is found with segments.n
                                        // for its end and segments.l for its start. A -1 from
                                        // segments.n leaves this run with no match.
                                        val segmentEnd = segments.n(startIndex)
                                        if (segmentEnd != -1) {
                                            val segmentStart = segments.l(segmentEnd)
                                            if (segmentStart < runEnd) {
                                                var start = segmentStart.coerceAtLeast(runStart)
                                                var end = segmentEnd.coerceAtMost(runEnd)
                                                // The test box always spans the full line height;
                                                // only its left and right change per segment.
                                                val segmentBounds = RectF(0.0f, lineTop.toFloat(), 0.0f, lineBottom.toFloat())
                                                while (true) {
                                                    segmentBounds.left = if (isRtl) bounds[(end - 1 - lineStart) * 2]
                                                    else bounds[(start - lineStart) * 2]
                                                    val segmentRight: Float
                                                    if (isRtl) {
                                                        segmentRight = getYCoordinate(bounds, start, lineStart)
                                                    } else {
                                                        // end is exclusive, so the LTR right edge is read
                                                        // from character end - 1. end stays one lower here,
                                                        // but it is reassigned before its next use.
                                                        end--
                                                        segmentRight = getYCoordinate(bounds, end, lineStart)
                                                    }
                                                    segmentBounds.right = segmentRight
                                                    if (predicate.invoke(segmentBounds, rect) as Boolean) {
                                                        return@search start
                                                    }
                                                    // Step to the next segment start; the loop ends at
                                                    // -1 or once the start leaves the run.
                                                    start = segments.B(start)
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
                                        // Backward mirror of the forward case: if the rectangle
                                        // reaches past the run's trailing side, the search starts
                                        // at the run's last character.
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
                                        // The segment holding endIndex is found through endIndex +
                                        // 1, and its end with segments.n.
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
                                                        // The backward search returns the exclusive end of
                                                        // the matching segment, while the forward search
                                                        // returns its start.
                                                        return@search end
                                                    }
                                                    // segments.C moves to the previous boundary; the
                                                    // loop stops at -1 or at the run start.
                                                    end = segments.C(end)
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
                        // The first run in search order with a match decides the result; -1 only
                        // after every run fails.
                        if (found >= 0) {
                            return found
                        }
                        if (first == last) {
                            return -1
                        }
                        first += step
                    }
                }
            }
            return -1
        }

        fun getSwapVertIcon(): vv0 {
            val cached = swapVertIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            val path = ow1(0)
            path.p(16.0f, 17.01f)
            path.t(10.0f)
            path.m(-2.0f)
            path.u(7.01f)
            path.m(-3.0f)
            path.n(15.0f, 21.0f)
            path.o(4.0f, -3.99f)
            path.m(-3.0f)
            path.h()
            path.p(9.0f, 3.0f)
            path.n(5.0f, 6.99f)
            path.m(3.0f)
            path.t(14.0f)
            path.m(2.0f)
            path.t(6.99f)
            path.m(3.0f)
            path.n(9.0f, 3.0f)
            path.h()
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            swapVertIcon = icon
            return icon
        }

        /**
         * Tests bit 28 of slot 1 of the group at index.
         */
        fun isFlag28Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x10000000) != 0

        fun isFlag29Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x20000000) != 0

        fun setHashCode(set: Set<*>): Int {
            var sum = 0
            for (element in set) {
                sum += element?.hashCode() ?: 0
            }
            return sum
        }

        fun createIntersection(set1: Set<*>?, set2: nw0?): ok2 {
            if (set1 == null) {
                throw NullPointerException("set1")
            }
            if (set2 == null) {
                throw NullPointerException("set2")
            }
            return ok2(set1, set2)
        }

        /**
         * Hit test against an outline. A gt1 uses its half-open rectangle, an ht1 its rounded
         * rectangle, and an ft1 its path. Any other type goes to jc0.e() and returns false.
         */
        fun hitTestPath(outline: it1, x: Float, y: Float): Boolean {
            if (outline !is gt1) {
                if (outline is ht1) {
                    val roundRect = outline.a
                    val left = roundRect.a
                    val topRightRadius = roundRect.f
                    val bottomLeftRadius = roundRect.h
                    val bottomRightRadius = roundRect.g
                    val bottom = roundRect.d
                    val top = roundRect.b
                    val right = roundRect.c
                    val topLeftRadius = roundRect.e
                    // Points left of or above the box, or on its right or bottom edge, miss before
                    // any corner test.
                    if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
                        // u00.b is the horizontal and u00.c the vertical component of a corner
                        // radius. The radii of each side must fit within roundRect.b()
                        // horizontally and roundRect.a() vertically for the quick ellipse test
                        // below.
                        val topLeftX = u00.b(topLeftRadius)
                        if (u00.b(topRightRadius) + topLeftX <= roundRect.b()) {
                            val bottomLeftX = u00.b(bottomLeftRadius)
                            if (u00.b(bottomRightRadius) + bottomLeftX <= roundRect.b()) {
                                val topLeftY = u00.c(topLeftRadius)
                                if (u00.c(bottomLeftRadius) + topLeftY <= roundRect.a()) {
                                    val topRightY = u00.c(topRightRadius)
                                    if (u00.c(bottomRightRadius) + topRightY <= roundRect.a()) {
                                        val topLeftCenterX = u00.b(topLeftRadius) + left
                                        val topLeftCenterY = u00.c(topLeftRadius) + top
                                        val topRightCenterX = right - u00.b(topRightRadius)
                                        val topRightCenterY = u00.c(topRightRadius) + top
                                        val bottomRightCenterX = right - u00.b(bottomRightRadius)
                                        val bottomRightCenterY = bottom - u00.c(bottomRightRadius)
                                        val bottomLeftCenterY = bottom - u00.c(bottomLeftRadius)
                                        val bottomLeftCenterX = u00.b(bottomLeftRadius) + left
                                        // Only a point in a corner's square beyond the ellipse
                                        // centre can miss; each such point gets the ellipse test,
                                        // and all other points in the box hit.
                                        if (x < topLeftCenterX && y < topLeftCenterY) {
                                            return isPointInEllipse(x, y, topLeftRadius, topLeftCenterX, topLeftCenterY)
                                        }
                                        if (x < bottomLeftCenterX && y > bottomLeftCenterY) {
                                            return isPointInEllipse(x, y, bottomLeftRadius, bottomLeftCenterX, bottomLeftCenterY)
                                        }
                                        if (x > topRightCenterX && y < topRightCenterY) {
                                            return isPointInEllipse(x, y, topRightRadius, topRightCenterX, topRightCenterY)
                                        }
                                        if (x > bottomRightCenterX && y > bottomRightCenterY) {
                                            return isPointInEllipse(x, y, bottomRightRadius, bottomRightCenterX, bottomRightCenterY)
                                        }
                                        return true
                                    }
                                }
                            }
                        }
                        // When the radii overlap, the rounded rectangle is turned into a path and
                        // hit tested like any other path.
                        val path = y2.a()
                        nw1.b(path, roundRect)
                        return hitTestPathNode(path, x, y)
                    }
                    return false
                }
                if (outline is ft1) {
                    return hitTestPathNode(outline.a, x, y)
                }
                jc0.e()
                return false
            }
            val rect = outline.a
            // Left and top edges count as inside, and right and bottom edges do not.
            return rect.a <= x && x < rect.c && rect.b <= y && y < rect.d
        }

        fun hitTestPathNode(path: nw1, x: Float, y: Float): Boolean {
            // A point has no area, so a square 0.01 wide around (x, y) is combined with the path
            // using operation 1. A non-empty result counts as a hit.
            val rect = q92(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val probe = y2.a()
            nw1.a(probe, rect)
            val result = y2.a()
            result.c(path, probe, 1)
            // Emptiness is read before both temporary paths get d().
            val empty = result.a.isEmpty()
            result.d()
            probe.d()
            return !empty
        }

        fun isFlag30Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x40000000) != 0

        /**
         * Written as !(size > 0), so NaN, zero and negative sizes all count as empty.
         */
        fun isEmptyExtent(fv: fv1): Boolean {
            return !(getMainAxisSize(fv) > 0.0f)
        }

        /**
         * Standard ellipse test (dx/rx)^2 + (dy/ry)^2 <= 1. Example: radii 4 and 2 with offset (2,
         * 1) gives 0.25 + 0.25 = 0.5, which is inside. A zero radius makes the sum infinite or
         * NaN, and the test is false.
         */
        fun isPointInEllipse(x: Float, y: Float, radius: Long, centerX: Float, centerY: Float): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = u00.b(radius)
            val radiusY = u00.c(radius)
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        /**
         * Replaces each "%s" in template with the next argument in turn. Leftover "%s" stay
         * literal, and extra arguments are appended in brackets. Example: ("x=%s", 1, 2) gives
         * "x=1 [2]", and ("%s is %s", "a") gives "a is %s".
         */
        fun formatLenient(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var i = 0
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    // A toString that throws is logged at WARNING and replaced by
                    // "<class@hexIdentityHash threw ExceptionClass>", so formatting never fails
                    // because of an argument.
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val name = value.javaClass.name
                        val description = StringBuilder(name).append('@')
                            .append(Integer.toHexString(System.identityHashCode(value))).toString()
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + description, e)
                        nc.l("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }
            val length = template.length
            // Initial capacity estimates 16 characters per argument on top of the template.
            val capacity = values.size * 16 + length
            val builder = StringBuilder(capacity)
            var templateStart = 0
            while (i < values.size) {
                val indexOf = template.indexOf("%s", templateStart)
                if (indexOf == -1) {
                    break
                }
                builder.append(template, templateStart, indexOf)
                builder.append(values[i])
                templateStart = indexOf + 2
                i++
            }
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are kept, appended as " [a, b]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (rest in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns the index of a match, or the insertion point decoded from the negative search
         * result. With locations 2, 5, 9, location 6 gives 2.
         */
        fun findInsertionIndex(list: ArrayList<*>, location: Int, effectiveSize: Int): Int {
            val found = searchByLocation(list, location, effectiveSize)
            if (found >= 0) {
                return found
            }
            return -(found + 1)
        }

        /**
         * Reuses bp when it is a y03 or z03 matching qh3.j(), clearing its stored observer.
         * Otherwise a new snapshot from gp2.e is entered with j() and returned.
         */
        fun obtainWritableSnapshot(bp: bp2): bp2 {
            if (bp is y03) {
                if (bp.t == qh3.j()) {
                    bp.r = null
                    return bp
                }
            }
            if (bp is z03) {
                if (bp.h == qh3.j()) {
                    bp.g = null
                    return bp
                }
            }
            val snapshot = gp2.e(bp, null, false)
            snapshot.j()
            return snapshot
        }

        fun loadImage(model: Any?, contentDescription: String?, modifier: cj1, contentScale: ez, composer: ex,
                      changed: Int, defaults: Int) {
            // Opens a group here, matched by the first composer.p(false) at the end; the second
            // group opened at 651 is closed by the other.
            composer.U(1451072229)
            val alignment = kh.B
            val center = j4.o
            // Bit 0x80 of defaults selects alpha 1.0; otherwise the image is drawn at 0.45.
            val alpha = if ((defaults and 0x80) != 0) 1.0f else 0.45f
            val filterQuality = sf1.I
            // A loader provided through s91.a is used first. Otherwise one shared loader is
            // created lazily and kept in j4.C.
            var imageLoader = composer.k(s91.a) as hv0?
            if (imageLoader == null) {
                val context = composer.k(LocalContext) as Context
                var shared: u82? = j4.C
                if (shared == null) {
                    // Double-checked under j4.B, so concurrent first calls create only one shared
                    // loader.
                    synchronized(j4.B) {
                        shared = j4.C
                        if (shared == null) {
                            val applicationContext = context.applicationContext
                            // An application that is an iv0 supplies the loader itself; otherwise
                            // gv0 builds one from the context.
                            val factory = if (applicationContext is iv0) applicationContext else null
                            val created: u82 = if (factory != null) {
                                (factory as QuavaToApplication).c()
                            } else {
                                gv0(context).a()
                            }
                            j4.C = created
                            shared = created
                        }
                    }
                }
                imageLoader = shared
            }
            // Remaps the caller's change bits into the parameter slots that yg.a expects. Each
            // parameter takes 3 bits, so slots shift by 3.
            val shifted = changed shl 3
            val flags = (changed and 0x70) or 0x208 or (shifted and 0x1c00) or 0xc00000 or (shifted and 0xe000000)
            composer.U(2032051394)
            val request = mh(model, filterQuality, imageLoader)
            val shiftedFlags = flags shr 3
            yg.a(request, contentDescription, modifier, alignment, center, contentScale, alpha, composer,
                (flags and 0x70) or (shiftedFlags and 0x380) or 0x180000 or (shiftedFlags and 0x1c00000), 0)
            composer.p(false)
            composer.p(false)
        }

        fun createSnapshotState(o: Any?, mp: mp2): fw1 = fw1(o, mp)

        fun subtitlePicker(
            entries: List<*>, extraEntries: List<*>, label: String, selected: SubtitleItem?,
            onSelect: Function1<*, *>, onSelectExtra: Function1<*, *>, onDismiss: Function0<*>, composer: ex,
            changed: Int
        ) {
            composer.V(-1237513563)
            // Each parameter gets a 3-bit slot in dirty: 4 (or 32, 256 ...) when the composer
            // reports it changed, 2 (or 16, 128 ...) when unchanged.
            val dirty = changed or (if (composer.h(entries)) 4 else 2) or (if (composer.h(extraEntries)) 32 else 16) or
                (if (composer.f(label)) 256 else 128) or (if (composer.f(selected)) 2048 else 1024) or
                (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onSelectExtra)) 131072 else 65536) or
                (if (composer.h(onDismiss)) 1048576 else 524288)
            // The body is skipped through composer.O() only when every slot reads unchanged, bit 0
            // is clear and composer.B() allows skipping.
            if ((0x92493 and dirty) == 599186 && composer.B()) {
                composer.O()
            } else {
                val theme = ig3.m(composer)
                // composer.K() returns zw.a for an empty slot, so remembered objects are created
                // on first composition and read back afterwards.
                val cachedFocus = composer.K()
                val empty = zw.a
                val focusRequester = (if (cachedFocus === empty) xz.g(composer) else cachedFocus) as nm0
                val key = Unit
                var focusEffect = composer.K()
                if (focusEffect === empty) {
                    focusEffect = z13(focusRequester, null, 0)
                    composer.c0(focusEffect)
                }
                // The effect is keyed on Unit, so it starts when the picker enters composition and
                // is not restarted by later recompositions.
                ud0.c(composer, key, focusEffect as Function2<*, *, *>)
                qh3.d(onDismiss, null,
                    y2.T(-1489647570, v13(theme, entries, onDismiss, label, onSelect, selected, onSelectExtra, extraEntries,
                        focusRequester), composer), composer,
                    ((dirty shr 18) and 0xe) or 0x180, 2)
            }
            // The stored lambda lets the scope recompose this function later with the same
            // arguments.
            val scope = composer.t()
            if (scope != null) {
                scope.d = yi(entries, extraEntries, label, selected, onSelect, onSelectExtra, onDismiss, changed, 1)
            }
        }

        fun createDefaultState(o: Any?): fw1 = createSnapshotState(o, om2.n)

        fun showFilterTabs(selected: Filter, onSelect: Function1<*, *>, composer: ex, changed: Int) {
            composer.V(97468154)
            // Slots the caller already marked in changed are kept; only missing ones are asked of
            // the composer.
            val flags = if ((changed and 6) == 0) {
                changed or (if (composer.d(selected.ordinal)) 4 else 2)
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) flags or (if (composer.h(onSelect)) 32 else 16) else flags
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.O()
            } else {
                @Suppress("UNCHECKED_CAST")
                for (filter in Filter.m as Iterable<Filter>) {
                    var selectCallbackChanged = true
                    val isSelected = filter === selected
                    var cachedSource = composer.K()
                    val empty = zw.a
                    // Each tab remembers its own interaction source, used to track its focus.
                    if (cachedSource === empty) {
                        cachedSource = nc.e(composer)
                    }
                    val interactionSource = cachedSource as vk1
                    val focused = xh.u(interactionSource, composer, 6)
                    val leadingIcon: ov?
                    if (isSelected) {
                        composer.T(1130048905)
                        leadingIcon = y2.T(459825181, dg0(isSelected, 4, focused), composer)
                        composer.p(false)
                    } else {
                        composer.T(1130381720)
                        composer.p(false)
                        leadingIcon = null
                    }
                    val shape = f63.e(1, composer)
                    val colors = f63.d(null, composer, 3)
                    val border = f63.c()
                    // (dirty and 0x70) == 32 means onSelect changed, so each tab's click lambda is
                    // rebuilt when onSelect or that tab's ordinal changes.
                    if ((dirty and 0x70) != 32) {
                        selectCallbackChanged = false
                    }
                    val invalid = composer.d(filter.ordinal) or selectCallbackChanged
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = gf(9, onSelect, filter)
                        composer.c0(onClick)
                    }
                    v33.c(isSelected, onClick as Function0<*>, null, false, leadingIcon, null, shape, null, colors, border,
                        interactionSource, y2.T(-1655759664, ie1(filter, isSelected, focused, 5), composer), composer, 0, 732)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = a33(selected, onSelect, changed, 0)
            }
        }

        /**
         * Each group takes 5 ints. Slot 1 packs a 26-bit value in its low bits (mask 0x3ffffff)
         * with flag bits 26 to 31 above it.
         */
        fun getDataIndex(groups: IntArray, index: Int): Int = groups[index * 5 + 1] and 0x3ffffff

        fun emptyStateCard(title: String, message: String, buttonLabel: String, onClick: Function0<*>, composer: ex,
                           changed: Int) {
            composer.V(-2028611860)
            var flags = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.f(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.f(buttonLabel)) 256 else 128)
            }
            val dirty = if ((changed and 0xc00) == 0) flags or (if (composer.h(onClick)) 2048 else 1024) else flags
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val theme = ig3.m(composer)
                val boxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, theme.i)
                val boxPolicy = mm.d(j4.o, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = xh.S(composer, boxModifier)
                val nodeFactory = vw.b
                // Node emission pattern used throughout: when inserting, a node is created through
                // the factory; otherwise the existing one is reused. Policy, locals and modifier
                // are then set, and the key hash only when inserting or when the stored key
                // differs.
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                val setPolicy = vw.f
                v33.x(composer, boxPolicy, setPolicy)
                val setLocals = vw.e
                v33.x(composer, boxLocals, setLocals)
                val setKeyHash = vw.g
                if (composer.O || composer.K() != boxKey) {
                    nc.q(boxKey, composer, boxKey, setKeyHash)
                }
                val setModifier = vw.d
                v33.x(composer, boxMaterialized, setModifier)
                val maxWidth = theme.v
                val base = zi1.a
                // The card is capped at theme.v wide, takes 0.92 of the width within that cap, and
                // gets 32 dp inner padding.
                val cardModifier = androidx.compose.foundation.layout.a.h(
                    zi.q(
                        androidx.compose.foundation.a.b(
                            zi.v(
                                androidx.compose.foundation.layout.c.e(
                                    androidx.compose.foundation.layout.c.q(base, maxWidth), 0.92f
                                ), ud2.a(20.0f)
                            ), xh.h(4279441444L), ph3.a0
                        ), 1.0f, xh.f(687865855), ud2.a(20.0f)
                    ), 32.0f
                )
                val centerHorizontally = j4.x
                val columnPolicy = xt.a(zf(12.0f, true, e7.u), centerHorizontally, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, cardModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setPolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    nc.q(columnKey, composer, columnKey, setKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val star = getFilledStar()
                val starTint = zs.c(0.75f, xh.h(4294956800L))
                pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 52.0f), starTint, composer, 3504, 0)
                yx2.b(title, null, ct.j, ru1.H(19), yn0.o, null, 0L, zv2(3), 0L, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x30d80, 0, 130514)
                val messageColor = ct.l
                val messageSize = ru1.H(14)
                val messageLineHeight = ru1.H(20)
                yx2.b(message, androidx.compose.foundation.layout.a.j(base, 16.0f, 0.0f, 2), messageColor, messageSize, null,
                    null, 0L, zv2(3), messageLineHeight, 0, false, 0, 0, null, composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 6, 129520)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 8.0f))
                sa3.c(onClick, null, 0L, true, false, false, false, false, null, 0.0f, null,
                    iu1(24.0f, 12.0f, 24.0f, 12.0f), y2.T(1211454606, pc0(buttonLabel, 4), composer), composer,
                    ((dirty shr 9) and 0xe) or 0xc00, 3456, 4086)
                // Closes the column and the box opened above.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = w23(title, message, buttonLabel, onClick, changed)
            }
        }

        /**
         * Runs block with readObserver added to the read observers of the current snapshot state,
         * and returns block's result. Without an observer, block runs directly.
         */
        fun runInSnapshot(block: Function0<*>, readObserver: Function1<*, *>?): Any? {
            if (readObserver == null) {
                return block.invoke()
            }
            val current = gp2.b.u() as bp2?
            if (current is y03) {
                // If the current snapshot is a y03 matching qh3.j(), the observer is chained in
                // place and restored in finally, so no new snapshot is created.
                if (current.t == qh3.j()) {
                    val previousRead = current.r
                    val previousWrite = current.s
                    try {
                        current.r = gp2.i(readObserver, previousRead, true)
                        current.s = previousWrite
                        return block.invoke()
                    } finally {
                        current.r = previousRead
                        current.s = previousWrite
                    }
                }
            }
            val snapshot: bp2
            // Any other current snapshot that is not an ll1 gets a nested snapshot through
            // t(readObserver).
            if (current != null && current !is ll1) {
                if (readObserver == null) {
                    return block.invoke()
                }
                snapshot = current.t(readObserver)
            } else {
                // With no current snapshot or an ll1 one, a new y03 is created over it, carrying
                // the observer.
                snapshot = y03(if (current is ll1) current else null, readObserver, null, true, false)
            }
            var result: Any?
            try {
                val previous = snapshot.j()
                try {
                    result = block.invoke()
                } finally {
                    // The previous snapshot is restored before the nested one is released in the
                    // outer finally; this order holds even when block throws.
                    bp2.p(previous)
                }
            } finally {
                snapshot.c()
            }
            return result
        }

        fun favoritesScreen(
            viewModel: rj0, onChannelSelected: Function2<*, *, *>, onLiveTvClick: Function0<*>,
            onSecondTabClick: Function0<*>?, onThirdTabClick: Function0<*>?, onFourthTabClick: Function0<*>?,
            onFifthTabClick: Function0<*>, composer: ex, changed: Int
        ) {
            val policy = om2.n
            composer.V(-212328578)
            val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or
                (if (composer.h(onChannelSelected)) 32 else 16) or (if (composer.h(onLiveTvClick)) 256 else 128) or
                (if (composer.h(onSecondTabClick)) 2048 else 1024) or (if (composer.h(onThirdTabClick)) 16384 else 8192) or
                (if (composer.h(onFourthTabClick)) 131072 else 65536) or (if (composer.h(onFifthTabClick)) 1048576 else 524288)
            if ((dirty and 0x92493) == 599186 && composer.B()) {
                composer.O()
            } else {
                // State read from viewModel.c. The remembered states below hold the filter, the
                // channel awaiting removal, reorder mode, the moving key and the reordered list,
                // and survive recomposition.
                val channelsState = ru1.s(viewModel.c, composer)
                var cachedFilter = composer.K()
                val empty = zw.a
                if (cachedFilter === empty) {
                    cachedFilter = createSnapshotState(Filter.ALL, policy)
                    composer.c0(cachedFilter)
                }
                val filterState = cachedFilter as ml1
                var cachedPending = composer.K()
                if (cachedPending === empty) {
                    cachedPending = createSnapshotState(null, policy)
                    composer.c0(cachedPending)
                }
                val pendingRemovalState = cachedPending as ml1
                var cachedReorder = composer.K()
                if (cachedReorder === empty) {
                    cachedReorder = createSnapshotState(java.lang.Boolean.FALSE, policy)
                    composer.c0(cachedReorder)
                }
                val reorderModeState = cachedReorder as ml1
                var cachedMoving = composer.K()
                if (cachedMoving === empty) {
                    cachedMoving = createSnapshotState(null, policy)
                    composer.c0(cachedMoving)
                }
                val movingKeyState = cachedMoving as ml1
                var cachedOrder = composer.K()
                if (cachedOrder === empty) {
                    cachedOrder = createSnapshotState(null, policy)
                    composer.c0(cachedOrder)
                }
                val reorderedListState = cachedOrder as ml1
                val gridState = x31.a(composer)
                var cachedScope = composer.K()
                if (cachedScope === empty) {
                    val scope: CoroutineScope = ud0.h(EmptyCoroutineContext, composer)
                    val scopeHolder = vx(scope)
                    composer.c0(scopeHolder)
                    cachedScope = scopeHolder
                }
                val coroutineScope: CoroutineScope = (cachedScope as vx).c
                val viewModelChanged = composer.h(viewModel)
                var onMove = composer.K()
                if (viewModelChanged || onMove === empty) {
                    // The move callback is rebuilt when viewModel changes, since it writes through
                    // viewModel.
                    onMove = df(viewModel, reorderedListState, movingKeyState, 14)
                    composer.c0(onMove)
                }
                val reorderState = xh.a0(gridState, onMove as Function2<*, *, *>, composer)
                val reorderedValue = reorderedListState.value as List<*>?
                val reorderStateChanged = composer.h(reorderState)
                var syncEffect = composer.K()
                if (reorderStateChanged || syncEffect === empty) {
                    syncEffect = kj0(reorderedListState, reorderState, null)
                    composer.c0(syncEffect)
                }
                // The effect restarts whenever the reordered list changes, keeping reorderState in
                // step with it.
                ud0.c(composer, reorderedValue, syncEffect as Function2<*, *, *>)
                // Back is handled here only in reorder mode and only while no removal dialog is
                // open.
                val backEnabled = reorderModeState.value as Boolean && (pendingRemovalState.value as Channel?) == null
                var onBack = composer.K()
                if (onBack === empty) {
                    onBack = fg0(movingKeyState, reorderModeState, reorderedListState)
                    composer.c0(onBack)
                }
                yg.b(48, 0, composer, onBack as Function0<*>, backEnabled)
                val channels = channelsState.value as List<*>
                val filter = filterState.value as Filter
                val reordered = reorderedListState.value as List<*>?
                val listInvalid = composer.f(channels) or composer.d(filter.ordinal) or composer.f(reordered)
                var cachedList = composer.K()
                if (listInvalid || cachedList === empty) {
                    val currentOrder = reorderedListState.value as List<*>?
                    if (currentOrder == null) {
                        val ordinal = (filterState.value as Filter).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any other ordinal is reported through jc0.e() and composes
                                    // nothing further.
                                    jc0.e()
                                    return
                                }
                                val source = channelsState.value as List<*>
                                val matching = ArrayList<Any?>()
                                for (item in source) {
                                    if (x12.g(item as Channel)) {
                                        matching.add(item)
                                    }
                                }
                                cachedList = matching
                            } else {
                                val source = channelsState.value as List<*>
                                val matching = ArrayList<Any?>()
                                cachedList = matching
                                for (item in source) {
                                    if (!x12.g(item as Channel)) {
                                        matching.add(item)
                                    }
                                }
                            }
                        } else {
                            cachedList = channelsState.value as List<*>
                        }
                    } else {
                        cachedList = currentOrder
                    }
                    composer.c0(cachedList)
                }
                val filtered = cachedList as List<*>
                val draggedOrder = reorderState.c.value as List<*>?
                val displayed = draggedOrder ?: filtered
                val theme = ig3.m(composer)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                val rootModifier = androidx.compose.foundation.a.b(fillMaxSize, ct.a, ph3.a0)
                val rowPolicy = zd2.b(cg.a, j4.t, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = xh.S(composer, rootModifier)
                val nodeFactory = vw.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                val setPolicy = vw.f
                v33.x(composer, rowPolicy, setPolicy)
                val setLocals = vw.e
                v33.x(composer, rowLocals, setLocals)
                val setKeyHash = vw.g
                if (composer.O || composer.K() != rowKey) {
                    nc.q(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = vw.d
                v33.x(composer, rowMaterialized, setModifier)
                val tab = b63.FAVORITES
                // The navigation lambda is rebuilt if any of the five tab callbacks changed.
                val navigationChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or
                    ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576)
                var onNavigate = composer.K()
                if (navigationChanged || onNavigate === empty) {
                    onNavigate = b33(onLiveTvClick, onSecondTabClick, onThirdTabClick, onFourthTabClick, onFifthTabClick, 0)
                    composer.c0(onNavigate)
                }
                val navigate = onNavigate as Function1<*, *>
                var onResetFilter = composer.K()
                if (onResetFilter === empty) {
                    onResetFilter = le(filterState, 28)
                    composer.c0(onResetFilter)
                }
                s33.t(tab, navigate, onResetFilter as Function0<*>, null, null, null, null, composer, 390, 120)
                // A layout weight must be greater than zero.
                if (!(1.0f > 0.0)) {
                    rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                    return
                }
                val weighted = androidx.compose.foundation.layout.c.b(
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f
                )
                val verticalPadding = theme.j
                val horizontalPadding = theme.i
                val contentModifier = androidx.compose.foundation.layout.a.k(weighted, horizontalPadding, verticalPadding,
                    horizontalPadding, 16.0f)
                val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, contentModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setPolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    nc.q(columnKey, composer, columnKey, setKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                // The header count is the total number of favourites, not the filtered count.
                val count = (channelsState.value as List<*>).size
                val currentFilter = filterState.value as Filter
                var onFilterSelected = composer.K()
                if (onFilterSelected === empty) {
                    onFilterSelected = eg0(filterState, 11)
                    composer.c0(onFilterSelected)
                }
                val selectFilter = onFilterSelected as Function1<*, *>
                val reorderMode = reorderModeState.value as Boolean
                val moving = (movingKeyState.value as String?) != null
                val channelsChanged = composer.f(channelsState)
                var onToggleReorder = composer.K()
                if (channelsChanged || onToggleReorder === empty) {
                    onToggleReorder = vk2(reorderModeState, movingKeyState, reorderedListState, filterState, channelsState)
                    composer.c0(onToggleReorder)
                }
                favoritesHeader(count, currentFilter, selectFilter, reorderMode, moving, onToggleReorder as Function0<*>,
                    composer, 384)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(zi1.a, 18.0f))
                val boxPolicy = mm.d(j4.e, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = xh.S(composer, fillMaxSize)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, boxPolicy, setPolicy)
                v33.x(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKey) {
                    nc.q(boxKey, composer, boxKey, setKeyHash)
                }
                v33.x(composer, boxMaterialized, setModifier)
                // No favourites at all shows a card whose button calls onLiveTvClick; a filter
                // that matches nothing shows a card whose button resets the filter.
                if ((channelsState.value as List<*>).isEmpty()) {
                    composer.T(1195211163)
                    emptyStateCard("Hen\u00fcz favori kanal eklemediniz.",
                        "Canl\u0131 TV veya dizi/film oynat\u0131c\u0131s\u0131nda y\u0131ld\u0131z simgesine basarak favorilerinize ekleyebilirsiniz.",
                        "Canl\u0131 TV'ye G\u00f6z At", onLiveTvClick, composer, ((dirty shl 3) and 0x1c00) or 0x1b6)
                    composer.p(false)
                } else if (filtered.isEmpty()) {
                    composer.T(1195686486)
                    var onShowAll = composer.K()
                    if (onShowAll === empty) {
                        onShowAll = le(filterState, 26)
                        composer.c0(onShowAll)
                    }
                    emptyStateCard("Bu filtrede favori i\u00e7erik bulunamad\u0131.",
                        "T\u00fcm favorilerinizi g\u00f6rmek i\u00e7in filtreyi 'T\u00fcm\u00fc' olarak de\u011fi\u015ftirebilirsiniz.",
                        "T\u00fcm\u00fcn\u00fc G\u00f6ster", onShowAll as Function0<*>, composer, 3510)
                    composer.p(false)
                } else {
                    composer.T(1196295822)
                    val columns = aq0(theme.k)
                    val contentPadding = iu1(4.0f, 6.0f, 4.0f, 28.0f)
                    val spacing = theme.l
                    val arrangementAlignment = e7.u
                    val verticalArrangement = zf(spacing.toFloat(), true, arrangementAlignment)
                    val horizontalArrangement = zf(spacing.toFloat(), true, arrangementAlignment)
                    val reorderChanged = composer.h(reorderState)
                    var onPositioned = composer.K()
                    if (reorderChanged || onPositioned === empty) {
                        onPositioned = jj0(reorderState, 1)
                        composer.c0(onPositioned)
                    }
                    val gridModifier = xh.D(androidx.compose.ui.layout.a.d(fillMaxSize, onPositioned as Function1<*, *>),
                        reorderState, displayed, reorderModeState.value as Boolean, composer, 3072, 0)
                    val contentChanged = composer.h(displayed) or composer.h(reorderState) or composer.f(gridState) or
                        composer.h(viewModel) or composer.h(coroutineScope) or ((dirty and 0x70) == 32)
                    var gridContent = composer.K()
                    if (contentChanged || gridContent === empty) {
                        gridContent = z23(displayed, reorderState, gridState, viewModel, coroutineScope, onChannelSelected,
                            reorderModeState, movingKeyState, pendingRemovalState, reorderedListState)
                        composer.c0(gridContent)
                    }
                    val content = gridContent as Function1<*, *>
                    wt0.j(columns, gridModifier, gridState, contentPadding, horizontalArrangement, verticalArrangement, null,
                        false, content, composer, 0, 400)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(true)
                composer.p(true)
                // The removal dialog is shown only while a channel is pending removal; confirm and
                // cancel are remembered per channel and viewModel.
                val pendingRemoval = pendingRemovalState.value as Channel?
                if (pendingRemoval == null) {
                    composer.T(1017190789)
                } else {
                    composer.T(1017190790)
                    val confirmChanged = composer.h(viewModel) or composer.h(pendingRemoval)
                    var onConfirm = composer.K()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = fg0(viewModel, pendingRemoval, pendingRemovalState, 5)
                        composer.c0(onConfirm)
                    }
                    val confirm = onConfirm as Function0<*>
                    var onCancel = composer.K()
                    if (onCancel === empty) {
                        onCancel = le(pendingRemovalState, 27)
                        composer.c0(onCancel)
                    }
                    removeFavoriteDialog(pendingRemoval, confirm, onCancel as Function0<*>, composer, 384)
                }
                composer.p(false)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = he1(viewModel, onChannelSelected, onLiveTvClick, onSecondTabClick, onThirdTabClick,
                    onFourthTabClick, onFifthTabClick, changed, 3)
            }
        }

        /**
         * Remembered state that is overwritten with o on every composition, so readers in lambdas
         * always see the latest value.
         */
        fun getStateHolderValue(o: Any?, composer: ex): ml1 {
            var cached = composer.K()
            if (cached === zw.a) {
                cached = createSnapshotState(o, om2.n)
                composer.c0(cached)
            }
            val state = cached as ml1
            state.value = o
            return state
        }

        fun favoritesHeader(count: Int, filter: Filter, onFilterSelected: Function1<*, *>, reorderMode: Boolean,
                            moving: Boolean, onToggleReorder: Function0<*>, composer: ex, changed: Int) {
            val centerVertically = j4.u
            val start = j4.w
            val spacedAlignment = e7.u
            composer.V(1078869977)
            val dirty = changed or (if (composer.d(count)) 4 else 2) or (if (composer.d(filter.ordinal)) 32 else 16) or
                (if (composer.g(reorderMode)) 2048 else 1024) or (if (composer.g(moving)) 16384 else 8192) or
                (if (composer.h(onToggleReorder)) 131072 else 65536)
            if ((dirty and 0x12493) == 74898 && composer.B()) {
                composer.O()
            } else {
                // The compact layout stacks the title and the actions vertically and applies only
                // with at least one favourite; otherwise title and actions share one row.
                val compact = ig3.m(composer).c
                var hint: String? = "Ta\u015f\u0131mak istedi\u011fin kanalda OK'ye bas ya da fareyle s\u00fcr\u00fckle \u2022 Geri: Bitir"
                val base = zi1.a
                val top = cg.c
                if (compact && count > 0) {
                    composer.T(1375661131)
                    val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val outerPolicy = xt.a(zf(10.0f, true, spacedAlignment), start, composer, 6)
                    val outerKey = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = xh.S(composer, fillWidth)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, outerPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, outerLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != outerKey) {
                        nc.q(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, outerMaterialized, setModifier)
                    val titleRowPolicy = zd2.b(zf(12.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, titleRowPolicy, setPolicy)
                    v33.x(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.K() != titleRowKey) {
                        nc.q(titleRowKey, composer, titleRowKey, setKeyHash)
                    }
                    v33.x(composer, titleRowMaterialized, setModifier)
                    val star = getFilledStar()
                    val starTint = xh.h(4294956800L)
                    pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 26.0f), starTint, composer, 3504, 0)
                    val textsPolicy = xt.a(top, start, composer, 0)
                    val textsKey = composer.P
                    val textsLocals = composer.m()
                    val textsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, textsPolicy, setPolicy)
                    v33.x(composer, textsLocals, setLocals)
                    if (composer.O || composer.K() != textsKey) {
                        nc.q(textsKey, composer, textsKey, setKeyHash)
                    }
                    v33.x(composer, textsMaterialized, setModifier)
                    yx2.b("Favori Kanallar\u0131m (" + count + ")", null, ct.j, ru1.H(20), yn0.p, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 200064, 3120, 120786)
                    // Hint text: outside reorder mode it is null, so the default play/remove hint
                    // shows. While moving the move hint shows, and in reorder mode without a move
                    // the initial hint stays.
                    if (!reorderMode) {
                        hint = null
                    } else if (moving) {
                        hint = "Y\u00f6n tu\u015flar\u0131: Ta\u015f\u0131 \u2022 OK: B\u0131rak \u2022 Geri: B\u0131rak"
                    }
                    yx2.b(hint ?: "OK: Oynat \u2022 Uzun OK: \u00c7\u0131kar", null, ct.l, ru1.H(11), null, null,
                        0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818)
                    composer.p(true)
                    composer.p(true)
                    val actionsPolicy = zd2.b(zf(8.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val actionsKey = composer.P
                    val actionsLocals = composer.m()
                    val actionsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, actionsPolicy, setPolicy)
                    v33.x(composer, actionsLocals, setLocals)
                    if (composer.O || composer.K() != actionsKey) {
                        nc.q(actionsKey, composer, actionsKey, setKeyHash)
                    }
                    v33.x(composer, actionsMaterialized, setModifier)
                    reorderButton(count, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380), composer,
                        onToggleReorder, reorderMode)
                    // Filter tabs are hidden while in reorder mode.
                    if (!reorderMode) {
                        composer.T(-1663191312)
                        showFilterTabs(filter, onFilterSelected, composer, (dirty shr 3) and 0x7e)
                    } else {
                        composer.T(-1681387723)
                    }
                    composer.p(false)
                    nc.u(composer, true, true, false)
                } else {
                    composer.T(1377456930)
                    val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val outerPolicy = zd2.b(cg.f, centerVertically, composer, 54)
                    val outerKey = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = xh.S(composer, fillWidth)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, outerPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, outerLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != outerKey) {
                        nc.q(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, outerMaterialized, setModifier)
                    val titleModifier = androidx.compose.foundation.layout.a.l(
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), 0.0f, 0.0f, 12.0f, 0.0f, 11
                    )
                    val titleRowPolicy = zd2.b(zf(14.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowMaterialized = xh.S(composer, titleModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, titleRowPolicy, setPolicy)
                    v33.x(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.K() != titleRowKey) {
                        nc.q(titleRowKey, composer, titleRowKey, setKeyHash)
                    }
                    v33.x(composer, titleRowMaterialized, setModifier)
                    val star = getFilledStar()
                    val starTint = xh.h(4294956800L)
                    pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 30.0f), starTint, composer, 3504, 0)
                    val textsPolicy = xt.a(top, start, composer, 0)
                    val textsKey = composer.P
                    val textsLocals = composer.m()
                    val textsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, textsPolicy, setPolicy)
                    v33.x(composer, textsLocals, setLocals)
                    if (composer.O || composer.K() != textsKey) {
                        nc.q(textsKey, composer, textsKey, setKeyHash)
                    }
                    v33.x(composer, textsMaterialized, setModifier)
                    yx2.b("Favori Kanallar\u0131m (" + count + ")", null, ct.j, ru1.H(22), yn0.p, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 200064, 3120, 120786)
                    // The hint and the action row appear only when there is at least one
                    // favourite.
                    if (count > 0) {
                        composer.T(-758557290)
                        if (!reorderMode) {
                            hint = null
                        } else if (moving) {
                            hint = "Y\u00f6n tu\u015flar\u0131: Ta\u015f\u0131 \u2022 OK: B\u0131rak \u2022 Geri: B\u0131rak"
                        }
                        yx2.b(hint
                            ?: "Oynatmak i\u00e7in OK tu\u015funa bas\u0131n \u2022 Favorilerden \u00e7\u0131karmak i\u00e7in OK tu\u015funa bas\u0131l\u0131 tutun",
                            null, ct.l, ru1.H(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                            120818)
                    } else {
                        composer.T(-778129109)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    if (count > 0) {
                        composer.T(1002964362)
                        val actionsPolicy = zd2.b(zf(10.0f, true, spacedAlignment), centerVertically, composer, 54)
                        val actionsKey = composer.P
                        val actionsLocals = composer.m()
                        val actionsMaterialized = xh.S(composer, base)
                        composer.X()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.f0()
                        }
                        v33.x(composer, actionsPolicy, setPolicy)
                        v33.x(composer, actionsLocals, setLocals)
                        if (composer.O || composer.K() != actionsKey) {
                            nc.q(actionsKey, composer, actionsKey, setKeyHash)
                        }
                        v33.x(composer, actionsMaterialized, setModifier)
                        reorderButton(count, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380),
                            composer, onToggleReorder, reorderMode)
                        if (!reorderMode) {
                            composer.T(-2068928585)
                            showFilterTabs(filter, onFilterSelected, composer, (dirty shr 3) and 0x7e)
                        } else {
                            composer.T(-2089322896)
                        }
                        composer.p(false)
                        composer.p(true)
                    } else {
                        composer.T(982859281)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = x23(count, filter, onFilterSelected, reorderMode, moving, onToggleReorder, changed)
            }
        }

        /**
         * If the same snapshot was reused, only the observer saved earlier is put back. Otherwise
         * previous is made current again and the nested snapshot is released with c().
         */
        fun restoreSnapshot(previous: bp2, snapshot: bp2, readObserver: Function1<*, *>?) {
            if (previous === snapshot) {
                if (previous is y03) {
                    previous.r = readObserver
                    return
                }
                if (previous is z03) {
                    previous.g = readObserver
                    return
                }
                // A reused snapshot other than y03 or z03 is reported through g50.p.
                g50.p(previous, "Non-transparent snapshot was reused: ")
                return
            }
            bp2.p(previous)
            snapshot.c()
        }

        fun removeFavoriteDialog(channel: Channel, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: ex,
                                 changed: Int) {
            composer.V(-1339850627)
            val dirty = (if (composer.h(channel)) 4 else 2) or changed or (if (composer.h(onConfirm)) 32 else 16)
            // Skips when channel and onConfirm both report unchanged and skipping is allowed.
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                j23.a("Favorilerden \u00c7\u0131kar",
                    nc.h("\"", channel.name,
                        "\" kanal\u0131n\u0131 favorilerinizden \u00e7\u0131karmak istiyor musunuz?"), "\u00c7\u0131kar",
                    onConfirm, onDismiss, false, composer, ((dirty shl 6) and 0x1c00) or 0x6186, 32)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = df(channel, onConfirm, onDismiss, changed, 13)
            }
        }

        /**
         * Unit scale returns the modifier unchanged, so no graphics layer is added.
         */
        fun scaleModifier(modifier: cj1, scaleX: Float, scaleY: Float): cj1 {
            if (scaleX == 1.0f && scaleY == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.a.b(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, null, false, 131068)
        }

        fun reorderButton(count: Int, changed: Int, composer: ex, onClick: Function0<*>, active: Boolean) {
            composer.V(1660859387)
            var dirty = if ((changed and 6) == 0) (if (composer.d(count)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(active)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                // Reordering needs at least two items. Below that no button is emitted, and the
                // restart lambda is registered before returning early.
                if (count < 2) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = y23(count, active, onClick, changed, 0)
                    }
                    return
                }
                sa3.c(onClick, null, 0L, false, false, active, false, false, null, 0.0f, null, null,
                    y2.T(379899677, l01(2, active), composer), composer,
                    ((dirty shr 6) and 0xe) or ((dirty shl 12) and 0x70000), 3072, 8158)
            }
            val scope = composer.t() ?: return
            scope.d = y23(count, active, onClick, changed, 1)
        }

        /**
         * Binary search on the u4.a field of each element. A negative location counts from the end
         * by adding effectiveSize, so -3 with effectiveSize 10 compares as 7. The list must be
         * sorted by that adjusted value.
         */
        fun searchByLocation(list: ArrayList<*>, location: Int, effectiveSize: Int): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                var midLocation = (list[mid] as u4).a
                if (midLocation < 0) {
                    midLocation += effectiveSize
                }
                val compare = midLocation.compareTo(location)
                if (compare < 0) {
                    low = mid + 1
                    continue
                }
                if (compare <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // Not found gives -(insertionPoint + 1). Example: locations 2, 5, 9 and location 6
            // give -3.
            return -(low + 1)
        }

        fun selectableOption(label: String, selected: Boolean, focusRequester: nm0?, onClick: Function0<*>,
                             composer: ex, changed: Int) {
            composer.V(456010268)
            var flags = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.g(selected)) 32 else 16)
            }
            val dirty = (if ((changed and 0x180) == 0) flags or (if (composer.f(focusRequester)) 256 else 128) else flags) or
                (if (composer.h(onClick)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val cachedSource = composer.K()
                val interactionSource = (if (cachedSource === zw.a) nc.e(composer) else cachedSource) as vk1
                val focused = xh.u(interactionSource, composer, 6)
                val shape = ud2.a(12.0f)
                val base = zi1.a
                var borderAlpha = 1.0f
                val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                // The focus requester is attached only when one is given.
                val modifier = if (focusRequester != null) androidx.compose.ui.focus.a.b(fillWidth, focusRequester) else fillWidth
                val scale = eq.c(1.02f, 5)
                val shapes = f63.a
                val focusedShape = f63.n(shapes, shape)
                val pressedShape = f63.n(shapes, shape)
                // Unselected options draw their border at half alpha.
                borderAlpha = if (!selected) 0.5f else borderAlpha
                val border = eq.a(am(pg.a(borderAlpha, if (selected) zs.c(0.6f, ct.e) else xh.f(553648127)), shape),
                    focusedShape, pressedShape, composer, 0)
                v33.b(onClick, modifier, null, null,
                    eq.b(xh.f(if (selected) 856889382 else 452984831), 0L, zs.c(0.25f, ct.e), 0L, composer, 384, 58), scale,
                    border, null, interactionSource, y2.T(-430528622, x13(label, selected, focused), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x36000000, 140)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = y13(label, selected, focusRequester, onClick, changed)
            }
        }

        fun getSlotStart(groups: IntArray, index: Int): Int {
            val address = index * 5
            val dataAnchor = groups[address + 4]
            // Counts how many of flag bits 28 to 30 are set and adds that to slot 4. Example: top
            // nibble 5 (bits 28 and 30) gives slot 4 + 2. With bit 31 set, shr yields a negative
            // number, which falls into the else branch.
            val extra = when (groups[address + 1] shr 28) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
            return extra + dataAnchor
        }

        /**
         * Removes any span of the same class with the same range and flags before adding, so
         * repeated calls do not stack duplicates. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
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

        fun toExtractedText(value: lx2): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.c
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the whole text is being
            // reported, not a partial change.
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = iy2.e(selection)
            extractedText.selectionEnd = iy2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text holds no newline.
            extractedText.flags = if (!value.a.c.contains('\n')) 1 else 0
            return extractedText
        }

        /**
         * Shoelace formula, returned as an absolute value so vertex order does not matter.
         * Example: (0,0), (4,0), (0,3) gives 12 * 0.5 = 6.
         */
        fun triangleArea(fs: FloatArray): Float {
            val x1 = fs[0]
            val y1 = fs[1]
            val x2 = fs[2]
            val y2 = fs[3]
            val x3 = fs[4]
            val y3 = fs[5]
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            if (area < 0.0f) {
                return -area
            }
            return area
        }

        /**
         * 16L marks an unspecified colour here; each unspecified entry falls back to defaults that
         * are built once and cached on colorScheme.P. Bits 4 and 8 of defaults reset the third and
         * fourth inputs to zs.g first.
         */
        fun resolveColorSet(color: Long, thirdColor: Long, fourthColor: Long, composer: ex, defaults: Int): nz2 {
            val unspecified = zs.g
            var third = thirdColor
            var fourth = fourthColor
            if ((defaults and 4) != 0) {
                third = unspecified
            }
            if ((defaults and 8) != 0) {
                fourth = unspecified
            }
            val colorScheme = composer.k(lt.a) as jt
            var defaultsSet = colorScheme.P
            if (defaultsSet == null) {
                defaultsSet = nz2(lt.c(colorScheme, 35), lt.c(colorScheme, 37), lt.c(colorScheme, 18),
                    lt.c(colorScheme, 18), lt.c(colorScheme, 19))
                colorScheme.P = defaultsSet
            }
            val first = if (color != 16L) color else defaultsSet.a
            val second = if (unspecified != 16L) unspecified else defaultsSet.b
            val resolvedThird = if (third == 16L) defaultsSet.c else third
            val resolvedFourth = if (fourth == 16L) defaultsSet.d else fourth
            val fifth = if (unspecified == 16L) defaultsSet.e else unspecified
            return nz2(first, second, resolvedThird, resolvedFourth, fifth)
        }

        /**
         * Builds the message for a bad index or position. A negative index is named first, and a
         * negative size is reported through jc0.j instead.
         */
        fun positionErrorMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return formatLenient("%s (%s) must not be negative", desc, index)
            }
            if (size >= 0) {
                return formatLenient("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
            jc0.j(xz.i(size, "negative size: "))
            return null
        }

        /**
         * Ancestor walk that passes each b13 with the hover-icon key and exact class r32 to
         * visitor. A false result stops the walk at once.
         */
        fun traverseHoverIconAncestors(r: r32, visitor: Function1<Any?, Any?>) {
            val head = r.c
            if (head.v) {
                var node: bj1? = head.n
                var layoutNode: w11? = i70.f(r)
                while (layoutNode != null) {
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    var proceed = true
                                    if (current is b13) {
                                        if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == current.p()) {
                                            val type = current.javaClass
                                            // The class must equal r32 exactly; subclasses are not
                                            // visited.
                                            if (r32::class.java == type) {
                                                proceed = visitor.invoke(current) as Boolean
                                            }
                                        }
                                        if (!proceed) {
                                            return
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    layoutNode = layoutNode.s()
                    node = layoutNode?.F?.d
                }
                return
            }
            rg1.j("visitAncestors called on an unattached node")
        }

        fun checkCondition(expression: Boolean, template: String, value: Long) {
            if (expression) {
                return
            }
            jc0.j(formatLenient(template, value))
        }

        /**
         * Depth-first walk over the descendants of b, calling visitor on each b13 with b's p() key
         * and class. The result decides whether to continue, skip that branch, or stop.
         */
        fun visitMatchingSubtree(b: b13, visitor: Function1<Any?, Any?>) {
            val head = (b as bj1).c
            // An unattached node is reported through mr0.F, and a NullPointerException is thrown
            // instead of returning.
            if (!head.v) {
                mr0.F("visitSubtreeIf called on an unattached node")
                throw NullPointerException()
            }
            val branches = rl1(arrayOfNulls<bj1>(16))
            val child = head.o
            // With no child after head, head's own children are pushed through i70.a; otherwise
            // the chain beginning at head.o is the first branch.
            if (child == null) {
                i70.a(branches, head)
            } else {
                branches.b(child)
            }
            outer@ while (branches.l()) {
                val branch = branches.n(branches.l - 1) as bj1
                // branch.m aggregates kinds below it. Without bit 0x40000 its chain is not
                // scanned, but its children are still pushed further down.
                if ((branch.m and 0x40000) != 0) {
                    var node: bj1? = branch
                    while (node != null) {
                        if ((node.l and 0x40000) != 0) {
                            var stack: rl1? = null
                            var current: bj1? = node
                            while (current != null) {
                                if (current is b13) {
                                    val action: a13 = if (b.p() == current.p() && b.javaClass == current.javaClass) {
                                        visitor.invoke(current) as a13
                                    } else {
                                        a13.ContinueTraversal
                                    }
                                    if (action == a13.CancelTraversal) {
                                        return
                                    }
                                    if (action == a13.SkipSubtreeAndContinueTraversal) {
                                        // Skipping jumps to the next branch before i70.a pushes
                                        // this branch's children, so the whole subtree is left
                                        // out.
                                        continue@outer
                                    }
                                } else if ((current.l and 0x40000) != 0 && current is j70) {
                                    var delegate: bj1? = current.x
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.l and 0x40000) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = rl1(arrayOfNulls<bj1>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.o
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = i70.c(stack)
                            }
                        }
                        node = node.o
                    }
                }
                // Children are pushed after the branch is scanned, so the walk proceeds
                // depth-first from the most recently pushed branch.
                i70.a(branches, branch)
            }
        }

        /**
         * Passes for 0 <= index < size. The message names the first rule broken, and a negative
         * size goes to jc0.j.
         */
        fun checkIndexInRange(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    jc0.j(xz.i(size, "negative size: "))
                    return
                }
                message = formatLenient("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = formatLenient("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        fun setGroupSize(groups: IntArray, index: Int, size: Int) {
            fx.g(size >= 0)
            // Slot 3 of the group holds the size, which must be non-negative.
            groups[index * 5 + 3] = size
        }

        fun checkPositionInRange(index: Int, size: Int) {
            // A position may equal size, unlike an element index.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(positionErrorMessage(index, size, "index"))
            }
        }

        fun setDataIndex(groups: IntArray, index: Int, value: Int) {
            // The value must fit below 67108863 so it never spills into the flag bits.
            fx.g(value >= 0 && value < 67108863)
            val address = index * 5 + 1
            // Only the low 26 bits are replaced, and the upper six flag bits are kept. Example: an
            // old word of 0x90000002 with value 5 becomes 0x90000005.
            groups[address] = value or (groups[address] and 0xfc000000.toInt())
        }

        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            // Requires 0 <= start <= end <= size. The message reports start first, then end, then
            // their order. Example: start 3, end 2, size 5 gives "end index (2) must not be less
            // than start index (3)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            formatLenient("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            positionErrorMessage(end, size, "end index")
                        }
                    } else {
                        positionErrorMessage(start, size, "start index")
                    }
                )
            }
        }

        /**
         * Same fallback scheme as resolveColorSet, with defaults cached once on colorScheme.S; the
         * last two defaults use alpha 0.38.
         */
        fun resolveColorQuad(color: Long, secondColor: Long, composer: ex): j82 {
            val unspecified = zs.g
            val colorScheme = composer.k(lt.a) as jt
            var defaultsSet = colorScheme.S
            if (defaultsSet == null) {
                defaultsSet = j82(lt.c(colorScheme, 26), lt.c(colorScheme, 19), zs.c(0.38f, lt.c(colorScheme, 18)),
                    zs.c(0.38f, lt.c(colorScheme, 18)))
                colorScheme.S = defaultsSet
            }
            val first = if (color != 16L) color else defaultsSet.a
            val second = if (secondColor != 16L) secondColor else defaultsSet.b
            val third = if (unspecified != 16L) unspecified else defaultsSet.c
            val fourth = if (unspecified == 16L) defaultsSet.d else unspecified
            return j82(first, second, third, fourth)
        }

        fun computeScrollExtent(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                                smoothScrollbar: Boolean): Int {
            // All three scroll computations return 0 while there are no children, no items, or
            // either edge child is missing.
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    // Without smooth scrolling, the extent is the number of items between the two
                    // edge children, inclusive. Children at z92.B values 4 and 9 give 6.
                    return Math.abs(z92.B(startChild) - z92.B(endChild)) + 1
                }
                val extent = helper.b(endChild) - helper.e(startChild)
                // Smooth extent is the pixel span of the visible children, capped by helper.l().
                return Math.min(helper.l(), extent)
            }
            return 0
        }

        fun computeScrollOffset(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                                smoothScrollbar: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val min = Math.min(z92.B(startChild), z92.B(endChild))
                val max = Math.max(z92.B(startChild), z92.B(endChild))
                // Items before the first visible one. In reverse layout they are counted from the
                // far end: 50 items with max 30 gives 19.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - max - 1)
                } else {
                    Math.max(0, min)
                }
                if (!smoothScrollbar) {
                    return itemsBefore
                }
                // Smooth offset converts items before into pixels using the average child height,
                // then adds how far the start child sits past helper.k(). Example: 300 px over 3
                // items, 10 items before and start at k gives 1000.
                return Math.round(
                    itemsBefore * (Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat() /
                        (Math.abs(z92.B(startChild) - z92.B(endChild)) + 1)) + (helper.k() - helper.e(startChild))
                )
            }
            return 0
        }

        fun computeScrollRange(state: ia2, helper: fe0, startChild: View?, endChild: View?, layoutManager: z92,
                               smoothScrollbar: Boolean): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbar) {
                    return state.b()
                }
                // Smooth range scales the average pixels per visible item by the total item count.
                // 300 px over 3 items with 50 items gives 5000.
                return ((helper.b(endChild) - helper.e(startChild)).toFloat() /
                    (Math.abs(z92.B(startChild) - z92.B(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        /**
         * Tests bit 26 of slot 1, the lowest of the flag bits above the 26-bit value.
         */
        fun isReusableFlag(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x4000000) != 0

        /**
         * A null bundle yields an empty xe2, or a HashMap copy of defaultState when one is given.
         */
        fun fromBundles(bundle: Bundle?, defaultState: Bundle?): xe2? {
            if (bundle == null) {
                if (defaultState == null) {
                    return xe2()
                }
                val map = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    map.put(key, defaultState.get(key))
                }
                return xe2(map)
            }
            val classLoader = xe2::class.java.classLoader
            // The bundle's class loader is set before the lists are read, so the stored
            // parcelables resolve with xe2's own class loader.
            bundle.classLoader = classLoader
            val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
            // "keys" and "values" are parallel lists and must be equal in length. A LinkedHashMap
            // keeps their order, and any mismatch is reported and yields null.
            if (keys != null && values != null && keys.size == values.size) {
                val map = LinkedHashMap<String, Any?>()
                val size = keys.size
                for (index in 0 until size) {
                    val key = keys[index]
                    map.put(key as String, values[index])
                }
                return xe2(map)
            }
            rg1.j("Invalid bundle passed as restored state")
            return null
        }

        /**
         * Determinant of the 2x2 matrix [[f, f1], [f2, f3]]. Example: 1, 2, 3, 4 gives 4 - 6 = -2.
         */
        fun determinant(f: Float, f1: Float, f2: Float, f3: Float): Float {
            return f * f3 - f1 * f2
        }

        /**
         * Horizontal orientation measures with iq1.d and any other orientation with iq1.e.
         */
        fun getMainAxisSize(fv: fv1): Float {
            if (fv.l().e == bt1.Horizontal) {
                return iq1.d(fv.p())
            }
            return iq1.e(fv.p())
        }

        fun collectAndAwait(l: l20, function: Function2<*, *, *>, continuation: Continuation<*>): Any? {
            return l.r(n42(function, null, 1), continuation)
        }

        /**
         * Same ancestor walk as findMatchingAncestor, but any b13 whose p() equals key matches,
         * whatever its class.
         */
        fun findNodeWithKey(h: h70, key: Any?): b13? {
            if ((h as bj1).c.v) {
                var node: bj1? = h.c.n
                var layoutNode: w11? = i70.f(h)
                while (layoutNode != null) {
                    if ((layoutNode.F.e.m and 0x40000) != 0) {
                        while (node != null) {
                            if ((node.l and 0x40000) != 0) {
                                var current: bj1? = node
                                var stack: rl1? = null
                                while (current != null) {
                                    if (current is b13) {
                                        if (key == current.p()) {
                                            return current
                                        }
                                    } else if ((current.l and 0x40000) != 0 && current is j70) {
                                        var child: bj1? = current.x
                                        var count = 0
                                        while (child != null) {
                                            if ((child.l and 0x40000) != 0) {
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = rl1(arrayOfNulls<bj1>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.o
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = i70.c(stack)
                                }
                            }
                            node = node.n
                        }
                    }
                    layoutNode = layoutNode.s()
                    node = layoutNode?.F?.d
                }
                return null
            }
            rg1.j("visitAncestors called on an unattached node")
            return null
        }
    }

    abstract fun getFieldMethod(type: Class<*>, field: Field): Method?

    abstract fun findConstructorFor(type: Class<*>): Constructor<*>?

    abstract fun getFieldNames(type: Class<*>): Array<String>?

    abstract fun isReflectionTarget(type: Class<*>): Boolean
}
