/*
 * Builds the "Filled.Speed" vector image once and reuses it: getSpeedIcon assembles it from a 24
 * by 24 builder, a fill and one path whose node list also receives qw1 nodes, stores the result in
 * _speedIcon, and returns that stored value on every later call.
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
 * Null until the first getSpeedIcon call; JvmField exposes it to Java as a plain static field.
 */
@JvmField
var _speedIcon: vv0? = null

fun getSpeedIcon(): vv0 {
    val cached = _speedIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    path.p(20.38f, 8.57f)
    path.o(-1.23f, 1.85f)
    path.g(8.0f, 8.0f, true, -0.22f, 7.58f)
    path.n(5.07f, 18.0f)
    // Absolute arc nodes are appended to the node list directly
    val arc = qw1(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f)
    // nodes is path.c itself, not a copy, so the arcs added through it land in the list passed to
    // uv0.a.
    val nodes = path.c
    nodes.add(arc)
    path.o(1.85f, -1.23f)
    nodes.add(qw1(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
    path.g(2.0f, 2.0f, false, 1.72f, 1.0f)
    path.m(13.85f)
    path.g(2.0f, 2.0f, false, 1.74f, -1.0f)
    path.g(10.0f, 10.0f, false, -0.27f, -10.44f)
    path.h()
    path.p(10.59f, 15.41f)
    path.g(2.0f, 2.0f, false, 2.83f, 0.0f)
    path.o(5.66f, -8.49f)
    path.o(-8.49f, 5.66f)
    path.g(2.0f, 2.0f, false, 0.0f, 2.83f)
    path.h()
    uv0.a(builder, nodes, fill)
    val icon = builder.b()
    // Once stored, later calls take the early return at the top and skip the whole build.
    _speedIcon = icon
    return icon
}
