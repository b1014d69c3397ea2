@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of graphics-shapes polygon geometry (triangle area, determinant).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object ShapeGeometry {
        /**
         * Shoelace formula, returned as an absolute value so vertex order does not matter.
         * Example: (0,0), (4,0), (0,3) gives 12 * 0.5 = 6.
         */
        fun triangleArea(fs: FloatArray): Float {
            val x1 = fs[0]
            val y1 = fs[1]
            val x2 = fs[2]
            val y2 = fs[3]
            val x3 = fs[4]
            val y3 = fs[5]
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            if (area < 0.0f) {
                return -area
            }
            return area
        }

        /**
         * Determinant of the 2x2 matrix [[f, f1], [f2, f3]]. Example: 1, 2, 3, 4 gives 4 - 6 = -2.
         */
        fun determinant(f: Float, f1: Float, f2: Float, f3: Float): Float {
            return f * f3 - f1 * f2
        }
}
