/*
 * Builds a scroll gesture modifier. It picks an overscroll effect, chains an orientation-specific
 * modifier and the effect's i() modifier onto modifier, then passes them with a direction flag to
 * the foundation gestures function.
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

fun createDraggableModifier(
    modifier: cj1,
    state: hh2,
    orientation: bt1,
    enabled: Boolean,
    flingBehavior: xk0?,
    interactionSource: vk1?,
    scrollSpec: mu1?,
    composer: ex,
    defaults: Int
): cj1 {
    // When bit 0x40 of defaults is set, scrollSpec was not given, so null is used.
    val spec = if ((defaults and 0x40) != 0) null else scrollSpec
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    val overscrollConfig = composer.k(yt1.a) as xt1?
    val overscrollEffect: zt1
    if (overscrollConfig != null) {
        composer.T(1586021609)
        // Unlike ||, or always runs both f calls, so each input is compared on every pass; a
        // change in either one rebuilds m8.
        val invalid = composer.f(context) or composer.f(overscrollConfig)
        var stored = composer.K()
        if (invalid || stored === zw.a) {
            stored = m8(context, overscrollConfig)
            composer.c0(stored)
        }
        overscrollEffect = stored as m8
        composer.p(false)
    } else {
        composer.T(1586120933)
        composer.p(false)
        // Without a config, j4.T is used and nothing is remembered.
        overscrollEffect = j4.T
    }
    val vertical = bt1.Vertical
    val combined = modifier.k(if (orientation == vertical) `is`.b else `is`.a).k(overscrollEffect.i())
    // This is false only for a horizontal layout in Rtl; a vertical one in Rtl stays true.
    val ltrOrVertical = !((composer.k(ux.l) as i11) == i11.Rtl && orientation != vertical)
    return androidx.compose.foundation.gestures.a.a(
        combined, state, orientation, overscrollEffect, enabled, ltrOrVertical, flingBehavior, interactionSource, spec
    )
}
