/*
 * Builds a refresh icon vector lazily. The first call constructs the path and stores the result in
 * a top-level field, and later calls return that cached object.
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
 * The cache slot stays null until getRefreshIcon first completes; because of JvmField it is a
 * plain static field from Java.
 */
@JvmField
var _refreshIcon: vv0? = null

fun getRefreshIcon(): vv0 {
    val cached = _refreshIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    // The path commands below are replayed in order into the builder, so reordering any of them
    // changes the drawn shape.
    path.p(17.65f, 6.35f)
    path.i(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
    path.j(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
    path.r(3.57f, 8.0f, 7.99f, 8.0f)
    path.j(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
    path.m(-2.08f)
    path.j(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
    path.j(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
    path.r(2.69f, -6.0f, 6.0f, -6.0f)
    path.j(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
    path.n(13.0f, 11.0f)
    path.m(7.0f)
    path.t(4.0f)
    path.o(-2.35f, 2.35f)
    path.h()
    uv0.a(builder, path.c, fill)
    val icon = builder.b()
    // The icon is stored before returning, so the next call takes the early return above.
    _refreshIcon = icon
    return icon
}
