/*
 * Builds a vector icon named "Filled.Settings" on first use and keeps it in a top-level field.
 * Later calls return the stored object. The getter checks the field, otherwise runs the builder
 * and path calls in order, then stores the result before returning it.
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
var _settingsIcon: vv0? = null

/**
 * Built on first call and cached in _settingsIcon. Without a lock, two first calls may each build
 * it, and the later assignment is kept.
 */
fun getSettingsIcon(): vv0 {
    // The field is read once into a local. The null check and the return therefore see the same
    // value even if another call assigns the field in between.
    val cached = _settingsIcon
    if (cached != null) {
        return cached
    }
    // The name and numeric arguments are passed to the builder exactly as they stand.
    val builder = uv0("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    path.p(19.14f, 12.94f)
    path.j(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
    path.j(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
    path.o(2.03f, -1.58f)
    path.j(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
    path.o(-1.92f, -3.32f)
    path.j(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
    path.o(-2.39f, 0.96f)
    path.j(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
    path.n(14.4f, 2.81f)
    path.j(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
    path.m(-3.84f)
    path.j(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
    path.n(9.25f, 5.35f)
    path.i(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
    path.n(5.24f, 5.33f)
    path.j(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
    path.n(2.74f, 8.87f)
    path.i(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
    path.o(2.03f, 1.58f)
    path.i(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
    path.r(0.02f, 0.64f, 0.07f, 0.94f)
    path.o(-2.03f, 1.58f)
    path.j(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
    path.o(1.92f, 3.32f)
    path.j(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
    path.o(2.39f, -0.96f)
    path.j(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
    path.o(0.36f, 2.54f)
    path.j(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
    path.m(3.84f)
    path.j(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
    path.o(0.36f, -2.54f)
    path.j(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
    path.o(2.39f, 0.96f)
    path.j(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
    path.o(1.92f, -3.32f)
    path.j(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
    path.n(19.14f, 12.94f)
    path.h()
    path.p(12.0f, 15.6f)
    path.j(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
    path.r(1.62f, -3.6f, 3.6f, -3.6f)
    path.r(3.6f, 1.62f, 3.6f, 3.6f)
    path.q(13.98f, 15.6f, 12.0f, 15.6f)
    path.h()
    // `uv0.a` reads `path.c` only after every path call above has run. It hands it to the builder
    // together with `fill`.
    uv0.a(builder, path.c, fill)
    val icon = builder.b()
    // The new icon is stored before it is returned. Only calls that start before this assignment
    // build their own copy.
    _settingsIcon = icon
    return icon
}
