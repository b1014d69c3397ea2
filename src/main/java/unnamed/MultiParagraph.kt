/*
 * Locates paragraphs in a list sorted by ascending, non-overlapping half-open spans, by character
 * index, by line or by vertical position. All three lookups use the same binary search. A found
 * paragraph gives its list index, and an absent one gives -(insertion point + 1), so callers can
 * tell the two apart by sign.
 */
package unnamed

/** Binary search for the paragraph containing the character [index]; negative when absent. */
fun findParagraphByIndex(index: Int, list: List<*>): Int {
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        // A result of 1 means the paragraph lies after the target. For spans [0,5) and [5,9),
        // index 7 first meets mid 0, which gives -1 and moves low to 1; mid 1 then gives 0 and
        // returns 1.
        if (paragraph.startIndex > index) {
            comparison = 1
        } else if (paragraph.endIndex <= index) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Binary search for the paragraph containing [line]; negative when absent. */
fun findParagraphByLine(line: Int, list: ArrayList<*>): Int {
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        if (paragraph.startLine > line) {
            comparison = 1
        } else if (paragraph.endLine <= line) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Finds the paragraph at vertical position [y], clamped to the first and last paragraph. */
fun findParagraphByY(list: ArrayList<*>, y: Float): Int {
    // Positions above the first paragraph or below the last one clamp to that paragraph's index,
    // so only a y inside the laid-out height reaches the search. last() needs a non-empty list.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (list.last() as ParagraphSpan).bottom) {
        return list.lastIndex
    }
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        if (paragraph.top > y) {
            comparison = 1
        } else if (paragraph.bottom <= y) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Calls [action] for every non-empty paragraph that overlaps the packed text [range]. */
fun forEachParagraphInRange(list: ArrayList<*>, range: Long, action: (ParagraphSpan) -> Unit) {
    var index = findParagraphByIndex(TextRanges.min(range), list)
    val size = list.size
    while (index < size) {
        val paragraph = list[index] as ParagraphSpan
        // Stops at the first paragraph that starts at or past the range's end, since the end is
        // exclusive. Empty paragraphs in between are skipped.
        if (paragraph.startIndex >= TextRanges.max(range)) {
            break
        }
        if (paragraph.startIndex != paragraph.endIndex) {
            action.invoke(paragraph)
        }
        index++
    }
}
