/*
 * Converts between android.graphics rectangles and the iy0 and q92 rectangle types, mapping fields
 * a, b, c and d to left, top, right and bottom in that order.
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

fun iy0.toAndroidRect(): Rect {
    return Rect(a, b, c, d)
}

/**
 * toInt truncates toward zero: 1.9f becomes 1 and -1.9f becomes -1.
 */
fun q92.toAndroidRect(): Rect {
    return Rect(a.toInt(), b.toInt(), c.toInt(), d.toInt())
}

/**
 * The float fields pass through unchanged, so no fraction is lost the way toInt drops it in
 * toAndroidRect.
 */
fun q92.toAndroidRectF(): RectF {
    return RectF(a, b, c, d)
}

fun RectF.toComposeRect(): q92 {
    return q92(left, top, right, bottom)
}
