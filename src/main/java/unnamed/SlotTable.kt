/*
 * Reads and writes group records in a flat IntArray, where group n takes the five ints starting at
 * n * 5, and binary-searches anchor lists by location. Field 1 holds flag bits from bit 26 upward
 * and a 26-bit data index below them. Field 3 holds the group size, and field 4 holds the data
 * anchor that getSlotStart offsets.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose runtime SlotTable group/anchor bookkeeping.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object SlotTable {
        fun isFlag28Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x10000000) != 0

        fun isFlag29Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x20000000) != 0

        fun isFlag30Set(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x40000000) != 0

        /**
         * Returns the match index, or turns searchByLocation's negative result back into an
         * insertion point, so -3 becomes 2.
         */
        fun findInsertionIndex(list: ArrayList<*>, location: Int, effectiveSize: Int): Int {
            val found = searchByLocation(list, location, effectiveSize)
            if (found >= 0) {
                return found
            }
            return -(found + 1)
        }

        fun getDataIndex(groups: IntArray, index: Int): Int = groups[index * 5 + 1] and 0x3ffffff

        /**
         * The list must be sorted by adjusted location. A negative a field of a u4 counts back
         * from effectiveSize, so -3 with effectiveSize 10 compares as 7. Searching for 6 among
         * locations 2, 5, 9 ends with low at 2 and returns -3.
         */
        fun searchByLocation(list: ArrayList<*>, location: Int, effectiveSize: Int): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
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
            return -(low + 1)
        }

        fun getSlotStart(groups: IntArray, index: Int): Int {
            val address = index * 5
            val dataAnchor = groups[address + 4]
            // Counts how many of bits 28 to 30 are set. Top bits of 5 (bits 28 and 30) add 2, so
            // an anchor of 10 gives a slot start of 12.
            val extra = when (groups[address + 1] shr 28) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
            return extra + dataAnchor
        }

        fun setGroupSize(groups: IntArray, index: Int, size: Int) {
            fx.g(size >= 0)
            groups[index * 5 + 3] = size
        }

        fun setDataIndex(groups: IntArray, index: Int, value: Int) {
            // The top six bits are kept and the low 26 are replaced, so field 0x30000005 with
            // value 9 becomes 0x30000009.
            fx.g(value >= 0 && value < 67108863)
            val address = index * 5 + 1
            groups[address] = value or (groups[address] and 0xfc000000.toInt())
        }

        fun isReusableFlag(groups: IntArray, index: Int): Boolean = (groups[index * 5 + 1] and 0x4000000) != 0
}
