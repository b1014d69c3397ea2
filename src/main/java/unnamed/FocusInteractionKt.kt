/*
 * Reads a value from composer.K, builds it with bv1.a0 when the read is zw.a itself, then passes
 * ud0.c an effect built from source and that value, and returns the value.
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

fun collectInteractionState(source: qy0, composer: ex, changed: Int): ml1 {
    var stored = composer.K()
    val empty = zw.a
    // A new value is built with false and written back through c0 only when the read gives back
    // zw.a itself.
    if (stored === empty) {
        stored = bv1.a0(false, om2.n)
        composer.c0(stored)
    }
    val state = stored as ml1
    // Bits of changed decide this: 4 makes it true outright, 2 or 6 make it false, and 0 or 8
    // leave it to composer.f(source).
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(source)) || (changed and 6) == 4
    var effect = composer.K()
    // Otherwise the effect read from the composer is passed to ud0.c again unchanged.
    if (invalid || effect === empty) {
        effect = dm0(source, state, null, 1)
        composer.c0(effect)
    }
    ud0.c(composer, source, effect as Function2<*, *, *>)
    return state
}
