/*
 * Takes a node, passes it to i70.f and calls C on what that returns. The imports above are not
 * used by this function.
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
 * Has no effect of its own beyond that chained call, and returns nothing.
 */
fun invalidateNode(node: vj2) {
    i70.f(node).C()
}
