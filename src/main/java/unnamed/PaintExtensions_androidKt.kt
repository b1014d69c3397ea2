/*
 * Measures the pixel bounds of a text range. If the range has no metric-affecting span change, it
 * measures the range in one pass. Otherwise it measures each span run with a paint adjusted by
 * that run's spans and joins the runs into one rect.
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

fun getTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting the search at start - 1 means a span that begins exactly at start still counts
        // as a transition.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            // Measure each span run separately and merge the bounds
            val bounds = Rect()
            val runBounds = Rect()
            val runPaint = TextPaint()
            var index = start
            while (index < end) {
                val next = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(index, next, MetricAffectingSpan::class.java)
                // Reset from the base paint for every run, so one run's span changes never carry
                // into the next.
                runPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans are skipped and leave the run's paint as it is.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(runPaint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    nv1.a(runPaint, text, index, next, runBounds)
                } else {
                    runPaint.getTextBounds(text.toString(), index, next, runBounds)
                }
                val right = bounds.right
                // Runs are laid end to end: left stays 0 and right is the sum of the run widths.
                // For example, runs 10 and 15 wide give right = 25.
                bounds.right = runBounds.width() + right
                // Bounds starts with top and bottom at 0, so top never rises above 0 and bottom
                // never falls below 0.
                bounds.top = Math.min(bounds.top, runBounds.top)
                bounds.bottom = Math.max(bounds.bottom, runBounds.bottom)
                index = next
            }
            return bounds
        }
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        nv1.a(paint, text, start, end, rect)
        return rect
    }
    paint.getTextBounds(text.toString(), start, end, rect)
    return rect
}
