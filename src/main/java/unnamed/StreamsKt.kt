/*
 * Reads one value from a yz0 reader as tz0. It returns vz0.c when the input ends at the first
 * reader.v() call, and rethrows other parse or I/O failures wrapped in uz0.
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

fun parseResponse(reader: yz0): tz0 {
    var isEmpty = true
    return try {
        reader.v()
        isEmpty = false
        h83.z.a(reader) as tz0
    } catch (e: EOFException) {
        // An empty document yields the null element; an early end elsewhere is an error
        if (!isEmpty) throw uz0(e)
        vz0.c
    } catch (e: ib1) {
        throw uz0(e)
    } catch (e: IOException) {
        // EOFException is a subclass of IOException, so its clause must come first or empty input
        // would be wrapped too.
        throw uz0(e)
    } catch (e: NumberFormatException) {
        throw uz0(e)
    }
}
