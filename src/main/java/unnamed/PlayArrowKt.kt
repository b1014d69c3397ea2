/*
 * Builds the filled play-arrow vector on the first call and keeps it in _playArrowIcon; every
 * later call returns that same instance.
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

@JvmField
var _playArrowIcon: vv0? = null

fun getPlayArrowIcon(): vv0 {
    val cached = _playArrowIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    // The capacity of 32 only sizes the list ahead of time. Four nodes are added, and the builder
    // receives them in this order.
    val nodes = ArrayList<Any?>(32)
    nodes.add(vw1(8.0f, 5.0f))
    nodes.add(hx1(14.0f))
    nodes.add(cx1(11.0f, -7.0f))
    nodes.add(rw1.c)
    uv0.a(builder, nodes, fill)
    val icon = builder.b()
    // Stored before returning, so the next call takes the early return above.
    _playArrowIcon = icon
    return icon
}
