/*
 * Halves a packed size to get its centre, reading width and height as float bits from the high and
 * low 32-bit halves.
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

fun sizeCenter(size: Long): Long {
    // 9205357640488583168L is the packed "unspecified" size
    if (size != 9205357640488583168L) {
        // A width of 100f in the high half and a height of 40f in the low half become 50f and 20f,
        // and both go to et0.i.
        return et0.i(
            Float.fromBits((size shr 32).toInt()) / 2.0f,
            Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
        )
    }
    rg1.j("Size is unspecified")
    return 0L
}
