/*
 * Tests a pointer change (v32) against a packed size and reads its flags. The position comes from
 * iq1.d and iq1.e applied to field c, and the bounds come from size. The press and release tests
 * combine the h and d fields with b().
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

/**
 * The size holds the width in its high 32 bits and the height in its low 32 bits. For size (100
 * shl 32) or 50, x = 120 is outside, but x = 100 is inside because the edges count as inside.
 */
fun isOutsideBounds(change: v32, size: Long): Boolean {
    val position = change.c
    val x = iq1.d(position)
    val y = iq1.e(position)
    return x < 0.0f || x > (size shr 32).toInt() || y < 0.0f || y > (size and 0xFFFFFFFFL).toInt()
}

fun isOutsideBoundsWithOffset(change: v32, size: Long, extendedTouchPadding: Long): Boolean {
    // The bounds are widened only when i is 1: by sm2.d on the left and right, and by sm2.b on the
    // top and bottom.
    return if (change.i == 1) {
        val position = change.c
        val x = iq1.d(position)
        val y = iq1.e(position)
        val left = -sm2.d(extendedTouchPadding)
        val right = sm2.d(extendedTouchPadding) + (size shr 32).toInt()
        val top = -sm2.b(extendedTouchPadding)
        val bottom = sm2.b(extendedTouchPadding) + (size and 0xFFFFFFFFL).toInt()
        x < left || x > right || y < top || y > bottom
    } else {
        isOutsideBounds(change, size)
    }
}

fun getRemainingWidth(change: v32, ignoreConsumed: Boolean): Long {
    val previous = change.g
    val delta = iq1.g(change.c, previous)
    // When b() is true and ignoreConsumed is false, the result is 0. Otherwise it is iq1.g of c
    // and the previous value g.
    return if (!ignoreConsumed && change.b()) 0L else delta
}

fun isPressStart(change: v32): Boolean {
    return !change.h && change.d
}

fun isUnconsumedRelease(change: v32): Boolean {
    return !change.b() && change.h && !change.d
}

fun isRelease(change: v32): Boolean {
    return change.h && !change.d
}
