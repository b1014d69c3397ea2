/*
 * Answers whether tracing is enabled: from API 29 the answer comes from pz2.a(), and below that
 * Trace.isTagEnabled is looked up by reflection and called with TRACE_TAG_APP, with both the
 * method and the tag cached in the two fields.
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
var traceTagApp: Long = 0L

@JvmField
var isTagEnabledMethod: Method? = null

fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return pz2.a()
    }
    return try {
        // A null isTagEnabledMethod means no lookup has yet succeeded, so a failed lookup is tried
        // again on the next call.
        var method = isTagEnabledMethod
        if (method == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            val parameterTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
            method = Trace::class.java.getMethod("isTagEnabled", *parameterTypes)
            isTagEnabledMethod = method
        }
        method.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // A failure inside isTagEnabled arrives as InvocationTargetException: a RuntimeException
        // cause is rethrown, any other cause is wrapped in one, and lookup or access failures give
        // false.
        if (e is InvocationTargetException) {
            val cause = e.cause as? RuntimeException ?: throw RuntimeException(e.cause)
            throw cause
        }
        false
    }
}
