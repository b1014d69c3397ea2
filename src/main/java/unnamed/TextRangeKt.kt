/*
 * Packs a start and end index into one Long, start in the high 32 bits and end in the low 32, and
 * clamps a packed range into 0..max, repacking only when a bound actually changed.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

fun textRange(start: Int, end: Int): Long {
    if (start >= 0) {
        if (end >= 0) {
            // Example: textRange(3, 7) gives (3 shl 32) or 7, which is 0x0000000300000007; masking
            // end with 0xffffffff keeps it out of start's bits.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }
        us2.e("end cannot be negative. [start: ", start, end, 93, ", end: ")
        // After us2.e gets the message pieces, 0L comes back, which unpacks as start 0 and end 0.
        return 0L
    }
    us2.e("start cannot be negative. [start: ", start, end, 93, ", end: ")
    return 0L
}

fun coerceTextRange(max: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val coercedStart = start.coerceIn(0, max)
    val end = (0xffffffffL and range).toInt()
    val coercedEnd = end.coerceIn(0, max)
    // With max 5 and a packed (2, 9), end clamps to 5 and the pair is repacked as (2, 5); an
    // in-range pair returns the same Long, and a negative max makes coerceIn throw
    // IllegalArgumentException.
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return textRange(coercedStart, coercedEnd)
}
